/*
 * Binds the item_color layout: a FrameLayout holding a RadiusCardView, a TextView and a selection
 * ImageView. inflate produces the tree, and bind resolves the three children by id in that order
 * before building the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadiusCardView circleView;

  @NonNull
  public final TextView colorView;

  @NonNull
  public final ImageView ivSelected;

  public ItemColorBinding(@NonNull FrameLayout rootView, @NonNull RadiusCardView circleView,
      @NonNull TextView colorView, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.colorView = colorView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form to pass a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. Attachment, if asked for, happens once
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, skipping the
    // constructor.
    missingId: {
      id = R.id.circle_view;
      RadiusCardView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.colorView;
      TextView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemColorBinding((FrameLayout) rootView, circleView, colorView, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
