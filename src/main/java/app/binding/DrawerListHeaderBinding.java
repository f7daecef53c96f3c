/*
 * Binds the drawer_list_header layout. inflate creates the LinearLayout tree, and bind fetches the
 * close ImageButton and the title TextView by id, throwing if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class DrawerListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ivDrawerClose;

  @NonNull
  public final TextView tvDrawerHeaderTitle;

  public DrawerListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivDrawerClose, @NonNull TextView tvDrawerHeaderTitle) {
    this.rootView = rootView;
    this.ivDrawerClose = ivDrawerClose;
    this.tvDrawerHeaderTitle = tvDrawerHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_list_header, parent, false);
    // parent must be non-null here. The inflater call above never attaches, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked before the title, so when both are missing the exception names
    // iv_drawer_close.
    missingId: {
      id = R.id.iv_drawer_close;
      ImageButton ivDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.tv_drawer_header_title;
      TextView tvDrawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeaderTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DrawerListHeaderBinding((LinearLayout) rootView, ivDrawerClose,
          tvDrawerHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
