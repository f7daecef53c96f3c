/*
 * Gives typed access to the cover_1 layout's root LinearLayout, its layout1 and layout2
 * containers, and the email, name, phone and school text views. Inflation goes through inflate,
 * which creates the tree from cover_1 and hands the root to bind. Bind looks up the six children
 * in turn and builds the holder only when all exist; otherwise it throws naming the first absent
 * id. Fields are assigned once in the constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class Cover1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView school;

  /**
   * Parameters arrive in the order bind resolves them. The tv-prefixed ones are stored under
   * shorter field names: tvEmail in email, tvName in name, tvPhone in phone and tvSchool in
   * school.
   */
  public Cover1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.email = tvEmail;
    this.name = tvName;
    this.phone = tvPhone;
    this.school = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cover1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the root gets no layout params from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cover1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs. The parent, if given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.cover_1, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cover1Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path below always knows which id failed.
    int id;
    // A break from any null check jumps past the return to the exception. A tree that lacks both
    // tv_email and tv_school therefore reports tv_email, the earlier lookup.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // tv_name and tv_phone are taken from the cn.smssdk.gui R class, not the app's own R, and
      // the lookups use those constants.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = cn.smssdk.gui.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new Cover1Binding((LinearLayout) rootView, layout1, layout2, tvEmail, tvName, tvPhone,
          tvSchool);
    }
    // The exception message carries the resource name of the id that failed, resolved through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
