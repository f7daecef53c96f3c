/*
 * Binds a drawer list row from drawer_list_item. bind finds five children of the RelativeLayout
 * root by id, in a fixed order, and wraps them with the root in one object. inflate only adds the
 * inflation and the optional attach step before calling bind. A missing child stops the lookup and
 * raises a NullPointerException naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View btnMask;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView moduleVisibilityIV;

  @NonNull
  public final Switch switchh;

  @NonNull
  public final TextView tvTitle;

  public DrawerListItemBinding(@NonNull RelativeLayout rootView, @NonNull View btnMask,
      @NonNull ImageView ivSort, @NonNull ImageView moduleVisibilityIV,
      @NonNull Switch switchh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMask = btnMask;
    this.ivSort = ivSort;
    this.moduleVisibilityIV = moduleVisibilityIV;
    this.switchh = switchh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_mask;
      // btn_mask is kept as a plain View, so a view of any type with that id satisfies the lookup.
      View btnMask = ViewBindings.findChildViewById(rootView, id);
      if (btnMask == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.moduleVisibilityIV;
      ImageView moduleVisibilityIV = ViewBindings.findChildViewById(rootView, id);
      if (moduleVisibilityIV == null) {
        break missingId;
      }

      id = R.id.switchh;
      Switch switchh = ViewBindings.findChildViewById(rootView, id);
      if (switchh == null) {
        break missingId;
      }

      // The title id comes from the SMS SDK's resource class.
      id = cn.smssdk.gui.R.id.tv_title;
      // If no child carries that id, the break below reports it the same way as the ids from the
      // app's own resource class.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DrawerListItemBinding((RelativeLayout) rootView, btnMask, ivSort, moduleVisibilityIV,
          switchh, tvTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
