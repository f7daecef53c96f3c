/*
 * Binds the activity_set_password layout to typed fields: two OperationEditText inputs, a
 * TitleView, an AppCompatButton and a TextView under a RelativeLayout root. Both inflate overloads
 * inflate without attaching and hand the root to bind. bind requires all five children, looked up
 * in a fixed order, and throws with the name of the first one absent. A returned holder therefore
 * has no null fields.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OperationEditText etConfirmedPwd;

  @NonNull
  public final OperationEditText etPwd;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final AppCompatButton setPwdNextBtn;

  @NonNull
  public final TextView textView;

  public SetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull OperationEditText etConfirmedPwd, @NonNull OperationEditText etPwd,
      @NonNull TitleView navBar, @NonNull AppCompatButton setPwdNextBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.etConfirmedPwd = etConfirmedPwd;
    this.etPwd = etPwd;
    this.navBar = navBar;
    this.setPwdNextBtn = setPwdNextBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only provides layout params. The addView below is
    // the only attach step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run et_confirmedPwd, et_pwd, navBar, setPwd_nextBtn, then textView. For example, if
    // et_pwd is absent, id holds R.id.et_pwd at the break and the last three views are never
    // searched.
    missingId: {
      id = R.id.et_confirmedPwd;
      // The casts assume each id belongs to the matching view type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      OperationEditText etConfirmedPwd = (OperationEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      OperationEditText etPwd = (OperationEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.setPwd_nextBtn;
      AppCompatButton setPwdNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (setPwdNextBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new SetPasswordBinding((RelativeLayout) rootView, etConfirmedPwd, etPwd, navBar,
          setPwdNextBtn, textView);
    }
    // getResourceName yields the id's package:type/entry name, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
