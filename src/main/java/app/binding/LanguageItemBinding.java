/*
 * Gives typed access to the three children of the item_language layout. The inflate overloads
 * inflate that layout and hand the root to bind. bind looks up a check image, a separator and a
 * title text, then builds the object, or throws naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  /**
   * Typed as plain View, so any view type under the separator id binds without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  public LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage,
      @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A null lookup breaks out here with id still set, reaching the throw below.
    missingId: {
      id = R.id.check_iv;
      ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LanguageItemBinding((ConstraintLayout) rootView, checkImage, separator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
