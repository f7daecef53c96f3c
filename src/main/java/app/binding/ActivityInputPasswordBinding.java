/*
 * Holds typed references to the views of the activity_input_password layout, so callers avoid
 * repeated lookups. Both inflate methods inflate the layout and pass its root to bind. bind finds
 * five required children by id and builds the binding, and getRoot returns the RelativeLayout root
 * for use as content. A binding is immutable once built. A missing child stops construction with
 * an exception naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ooftf.operation.OperationEditText;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class ActivityInputPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final OperationEditText etPwd;

  @NonNull
  public final Button forgetPwdBtn;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final TextView textView4;

  public ActivityInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull OperationEditText etPwd,
      @NonNull Button forgetPwdBtn, @NonNull TitleView navBar, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.forgetPwdBtn = forgetPwdBtn;
    this.navBar = navBar;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup still names the view that was not
    // found. For example, with btn_login present but et_pwd absent, id is R.id.et_pwd when the
    // block breaks.
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      OperationEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.forgetPwdBtn;
      Button forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInputPasswordBinding((RelativeLayout) rootView, btnLogin, etPwd,
          forgetPwdBtn, navBar, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
