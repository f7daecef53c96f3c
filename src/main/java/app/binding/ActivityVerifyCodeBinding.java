/*
 * Binds the verify-code layout to a typed holder of its RelativeLayout root and six children: two
 * text views, a title bar, two buttons and the code-entry view. Both inflate methods inflate the
 * layout detached, optionally add it to the parent, and then call bind. bind looks up every child
 * and stops at the first one that is absent. All fields are final, so a holder stays tied to one
 * view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeView.VerifyCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final AppCompatButton sendSmsCodeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton verifyCodeNextButton;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Field names differ from the layout IDs: hintTV fills hintText, sendSMSCodeBtn fills
   * sendSmsCodeButton, textView fills descriptionText and verifyCode_nextBtn fills
   * verifyCodeNextButton.
   */
  public ActivityVerifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintTV,
      @NonNull TitleView navBar, @NonNull AppCompatButton sendSMSCodeBtn, @NonNull TextView textView,
      @NonNull AppCompatButton verifyCodeNextBtn, @NonNull VerifyCodeView verifyCodeView) {
    this.root = rootView;
    this.hintText = hintTV;
    this.navBar = navBar;
    this.sendSmsCodeButton = sendSMSCodeBtn;
    this.descriptionText = textView;
    this.verifyCodeNextButton = verifyCodeNextBtn;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block turns that
    // ID into the message. When several children are missing, the lookup order decides which one
    // is reported.
    missingId: {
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

      id = R.id.sendSMSCodeBtn;
      AppCompatButton sendSMSCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSMSCodeBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.verifyCode_nextBtn;
      AppCompatButton verifyCodeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeNextBtn == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityVerifyCodeBinding((RelativeLayout) rootView, hintTV, navBar,
          sendSMSCodeBtn, textView, verifyCodeNextBtn, verifyCodeView);
    }
    // getResourceName returns the full name, so a missing navBar yields a message ending in the
    // package name followed by :id/navBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
