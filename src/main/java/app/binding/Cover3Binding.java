/*
 * Binds the cover_3 layout, whose root must be a ConstraintLayout, to an avatar image, two
 * LinearLayouts and five text views. inflate reads the XML and passes its root to bind. bind
 * resolves eight children in a fixed order and throws on the first missing one, so a returned
 * object never holds a null reference. The ids come from three R classes, and each lookup uses
 * whatever int that class holds for the name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.smssdk.gui.R;

public final class Cover3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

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

  public Cover3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull TextView email,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView position,
      @NonNull TextView school) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.layout1 = layout1;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.position = position;
    this.school = school;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cover3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cover3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the app's R class. Of the view ids below, three come from the
    // imported R, one from com.idphoto.R and four from the app's R.
    View root = inflater.inflate(com.obvalia.zhinengjianli.R.layout.cover_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cover3Binding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id before searching, so breaking out leaves id on the view that was
    // not found, and later views are not looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The layout field is resolved through com.idphoto.R.id.layout, while layout1 comes from the
      // app's own R.
      id = com.idphoto.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new Cover3Binding((ConstraintLayout) rootView, avatar, layout, layout1, email, name,
          phone, position, school);
    }
    // getResourceName turns the int back into a package-qualified name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
