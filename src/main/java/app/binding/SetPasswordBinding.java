package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.ooftf.operation.OperationEditText;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of activity_set_password with a RelativeLayout root. Both password fields and the button
 * come from bind and are never null.
 */
public final class SetPasswordBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final OperationEditText etConfirmedPwd;

  @m0_2
  public final OperationEditText etPwd;

  @m0_2
  public final TitleView navBar;

  @m0_2
  public final AppCompatButton setPwdNextBtn;

  @m0_2
  public final TextView textView;

  public SetPasswordBinding(@m0_2 RelativeLayout rootView,
      @m0_2 OperationEditText etConfirmedPwd, @m0_2 OperationEditText etPwd,
      @m0_2 TitleView navBar, @m0_2 AppCompatButton setPwdNextBtn,
      @m0_2 TextView textView) {
    this.rootView = rootView;
    this.etConfirmedPwd = etConfirmedPwd;
    this.etPwd = etPwd;
    this.navBar = navBar;
    this.setPwdNextBtn = setPwdNextBtn;
    this.textView = textView;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static SetPasswordBinding inflate(@m0_2 LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SetPasswordBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so bind always gets the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SetPasswordBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // et_confirmedPwd is looked up before et_pwd, so if both are missing the confirmation field
      // is the one reported.
      id = R.id.et_confirmedPwd;
      OperationEditText etConfirmedPwd = (OperationEditText) d_2.a(rootView, id);
      if (etConfirmedPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      OperationEditText etPwd = (OperationEditText) d_2.a(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = (TitleView) d_2.a(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.setPwd_nextBtn;
      AppCompatButton setPwdNextBtn = (AppCompatButton) d_2.a(rootView, id);
      if (setPwdNextBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) d_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, else ClassCastException.
      return new SetPasswordBinding((RelativeLayout) rootView, etConfirmedPwd, etPwd, navBar,
          setPwdNextBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
