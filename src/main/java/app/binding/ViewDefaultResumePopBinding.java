/*
 * Binds the view_default_resume_pop layout: a LinearLayout root with a continue TextView, a
 * RadiusCardView, a FrameLayout, a close ImageView and a second TextView. The inflate overloads
 * create the tree and call bind, which resolves the five children in order. bind throws with the
 * first missing id's name, so callers either get a binding whose fields are all non-null or an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

public final class ViewDefaultResumePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Though named as a button, this is a TextView found under btn_continue.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RadiusCardView defaultResumeView;

  /**
   * Found under gray_fl; closeIcon comes from iv_close and toEditText from tv_toedit.
   */
  @NonNull
  public final FrameLayout grayLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView toEditText;

  public ViewDefaultResumePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueButton, @NonNull RadiusCardView defaultResumeView,
      @NonNull FrameLayout grayLayout, @NonNull ImageView closeIcon, @NonNull TextView toEditText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.defaultResumeView = defaultResumeView;
    this.grayLayout = grayLayout;
    this.closeIcon = closeIcon;
    this.toEditText = toEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultResumePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultResumePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, and the parent only shapes its layout params until
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_default_resume_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultResumePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.default_resume_view;
      // The result is assigned to RadiusCardView, so default_resume_view must be declared with
      // that type or a subclass.
      RadiusCardView defaultResumeView = ViewBindings.findChildViewById(rootView, id);
      if (defaultResumeView == null) {
        break missingId;
      }

      id = R.id.gray_fl;
      FrameLayout grayLayout = ViewBindings.findChildViewById(rootView, id);
      if (grayLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_toedit;
      TextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new ViewDefaultResumePopBinding((LinearLayout) rootView, continueButton,
          defaultResumeView, grayLayout, closeIcon, toEditText);
    }
    // getResourceName yields a package-qualified name, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
