/*
 * Wraps the edit_module_item_avatar layout, a LinearLayout holding an ImageView and two TextViews,
 * in one holder. Both inflate overloads inflate without attaching and pass the root to bind. bind
 * looks the three children up in a fixed order and throws on the first one absent, so a returned
 * holder always has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditModuleItemAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  public EditModuleItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIV,
      @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditModuleItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditModuleItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.edit_module_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditModuleItemAvatarBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // The order is avatarIV, textView, then textView3. If avatarIV is present but textView is not,
    // id is left at R.id.textView and later views are not looked up.
    missingId: {
      id = R.id.avatarIV;
      ImageView avatarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditModuleItemAvatarBinding((LinearLayout) rootView, avatarIV, textView,
          textView3);
    }
    // The exception carries the package:type/entry name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
