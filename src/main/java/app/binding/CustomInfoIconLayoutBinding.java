/*
 * Binds the custom_info_icon_layout layout. inflate creates the tree and passes it to bind, which
 * finds the single icon_iv ImageView and wraps it with the root LinearLayout, or throws a
 * NullPointerException naming icon_iv when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class CustomInfoIconLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  public CustomInfoIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation; the view is added to it afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CustomInfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new CustomInfoIconLayoutBinding((LinearLayout) rootView, iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
