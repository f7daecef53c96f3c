/*
 * Binds the layout R.layout.cover_5, whose root is a LinearLayout, to typed references for twelve
 * child views: four ImageViews, four LinearLayout rows and four TextViews. Both inflate methods
 * inflate the layout and end in bind, which can also be used on a view that already exists. bind
 * looks up each ID in a fixed order and throws on the first one that is absent, so a binding it
 * returns has every field set.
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

import com.obvalia.zhinengjianli.R;

public final class ContactInfoBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Found through the ID layout from the com.idphoto R class, while the next three rows use the
   * app's layout2, layout3 and layout4, so the field names do not match the IDs one to one.
   */
  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final LinearLayout layoutRow4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only stores the references; it checks nothing, so nulls passed here stay in the fields.
   */
  public ContactInfoBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivEmail, @NonNull ImageView ivName, @NonNull ImageView ivPhone,
      @NonNull LinearLayout layoutRow1, @NonNull LinearLayout layoutRow2,
      @NonNull LinearLayout layoutRow3, @NonNull LinearLayout layoutRow4,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivEmail = ivEmail;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new view is returned, not the parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.cover_5, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding2 bind(@NonNull View rootView) {
    // The block is left early with the ID of the first required view that is missing.
    int id;
    // If both iv_email and tv_phone are absent, id still holds iv_email when the block is left,
    // because that check comes second and the later checks never run.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = com.idphoto.R.id.layout;
      LinearLayout layoutRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layoutRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layoutRow3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layoutRow4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // tv_name and tv_phone are read from the cn.smssdk.gui R class, so each lookup succeeds only
      // when that constant matches the ID the layout assigns to the view.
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

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContactInfoBinding2((LinearLayout) rootView, ivAddress, ivEmail, ivName, ivPhone,
          layoutRow1, layoutRow2, layoutRow3, layoutRow4, tvAddress, tvEmail, tvName, tvPhone);
    }
    // Resolves the numeric ID to its package:type/entry name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
