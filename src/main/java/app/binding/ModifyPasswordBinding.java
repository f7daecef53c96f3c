/*
 * Binds the activity_modify_password layout to typed fields, even though the layout name differs
 * from the class name. The fields are three OperationEditText password fields, two TextViews, a
 * TitleView bar and an AppCompatButton, all under a RelativeLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up the seven children by id in a fixed order and throws
 * a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OperationEditText etConfirmedPwd;

  @NonNull
  public final OperationEditText etOldPwd;

  @NonNull
  public final OperationEditText etPwd;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final AppCompatButton setPwdNextBtn;

  @NonNull
  public final TextView textView;

  public ModifyPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull OperationEditText etConfirmedPwd, @NonNull OperationEditText etOldPwd,
      @NonNull OperationEditText etPwd, @NonNull TextView hintTV, @NonNull TitleView navBar,
      @NonNull AppCompatButton setPwdNextBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.etConfirmedPwd = etConfirmedPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.hintTV = hintTV;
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
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_modify_password; bind below expects that layout's ids and a
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the confirm field, the old field, then the new password field, then the
    // rest. The first absent id ends the block and is the one reported.
    missingId: {
      id = R.id.et_confirmedPwd;
      OperationEditText etConfirmedPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPwd == null) {
        break missingId;
      }

      id = R.id.et_oldPwd;
      OperationEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      OperationEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.setPwd_nextBtn;
      AppCompatButton setPwdNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPwdNextBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout root is not a RelativeLayout.
      return new ModifyPasswordBinding((RelativeLayout) rootView, etConfirmedPwd, etOldPwd, etPwd,
          hintTV, navBar, setPwdNextBtn, textView);
    }
    // Only reached through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
