/*
 * Binds the cover_4 layout, rooted in a LinearLayout, to an avatar ImageView, one inner
 * LinearLayout and five TextViews. inflate turns the XML into views, and bind walks seven ids in
 * order. bind stops at the first child it cannot find and throws, so any instance it returns has
 * every field set. Lookups draw ids from both the imported R and the app's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.smssdk.gui.R;

public final class Cover4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Filled from the view with id layout1, not from an id named layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView school;

  public Cover4Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout layout, @NonNull TextView email, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView position, @NonNull TextView school) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.position = position;
    this.school = school;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cover4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cover4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, if any, only lends layout params. With true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(com.obvalia.zhinengjianli.R.layout.cover_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cover4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id it searched for.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.layout1;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.tv_email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.tv_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.tv_school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws.
      return new Cover4Binding((LinearLayout) rootView, avatar, layout, email, name, phone, position,
          school);
    }
    // For example, if tv_school is absent, id still holds the tv_school value and the message ends
    // with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
