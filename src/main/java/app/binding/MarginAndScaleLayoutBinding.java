/*
 * Binds margin_and_scale_layout, whose root is a FrameLayout, exposing a LinearLayout, a
 * HorizontalScrollView and a TextView found beneath it. inflate builds the tree and passes it to
 * bind. bind resolves each child by id and either constructs the binding or throws with the
 * missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarginAndScaleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView titleNameTV;

  public MarginAndScaleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView titleNameTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.scrollView = scrollView;
    this.titleNameTV = titleNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginAndScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginAndScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params; the caller keeps
    // responsibility for adding it.
    View root = inflater.inflate(R.layout.margin_and_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginAndScaleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      // Unlike the other two lookups, this id comes from the cn.smssdk R class instead of the
      // app's own R. The layout's scroll view must carry an id with this same value, or the lookup
      // returns null and bind throws.
      id = cn.smssdk.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleNameTV;
      TextView titleNameTV = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTV == null) {
        break missingId;
      }

      // All three children were found; the remaining failure here is a ClassCastException if the
      // root is not a FrameLayout.
      return new MarginAndScaleLayoutBinding((FrameLayout) rootView, contentLL, scrollView,
          titleNameTV);
    }
    // getResourceName also resolves the id taken from the other R class, because both are looked
    // up in the same Resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
