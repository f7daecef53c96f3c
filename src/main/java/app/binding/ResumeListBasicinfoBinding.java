/*
 * Binds the resume_list_basicinfo layout, whose root is a ConstraintLayout, to a holder of an
 * avatar container, two flexbox layouts, an HTML text view, avatar and camera images and a name
 * text view. The root appears twice, as root and as clResumeListBasic. Both inflate methods lead
 * into bind, which finds the children in a fixed order and throws on the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.obvalia.zhinengjianli.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResumeListBasicinfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout avatarContainer;

  /**
   * Refers to the same object as root, so a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout clResumeListBasic;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * Bound to the layout ID flexBox0, not flexBox.
   */
  @NonNull
  public final FlexboxLayout flexBoxAlt;

  /**
   * A TextView subclass from the htmltextview library, intended for HTML content.
   */
  @NonNull
  public final HtmlTextView introText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView nameText;

  /**
   * bind passes the same object for both rootView and clResumeListBasic.
   */
  public ResumeListBasicinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull ConstraintLayout clResumeListBasic,
      @NonNull FlexboxLayout flexBox, @NonNull FlexboxLayout flexBoxAlt,
      @NonNull HtmlTextView introTv, @NonNull ImageView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull TextView name) {
    this.root = rootView;
    this.avatarContainer = avatarContainer;
    this.clResumeListBasic = clResumeListBasic;
    this.flexBox = flexBox;
    this.flexBoxAlt = flexBoxAlt;
    this.introText = introTv;
    this.avatarImage = ivAvatar;
    this.cameraImage = ivCamera;
    this.nameText = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResumeListBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_list_basicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListBasicinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so a break reports that child. clResumeListBasic sets no id
    // because it cannot be missing.
    missingId: {
      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // The root view itself is the clResumeListBasic layout.
      ConstraintLayout clResumeListBasic = (ConstraintLayout) rootView;

      // The root cast above runs only after avatar_container is found, so a root of the wrong type
      // throws ClassCastException only once that child exists.
      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.flexBox0;
      FlexboxLayout flexBoxAlt = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxAlt == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      HtmlTextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // This is the last lookup; if only name is absent, the message ends in :id/name after the
      // package name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ResumeListBasicinfoBinding((ConstraintLayout) rootView, avatarContainer,
          clResumeListBasic, flexBox, flexBoxAlt, introTv, ivAvatar, ivCamera, name);
    }
    // getResourceName turns the integer ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
