/*
 * Holds typed references to the activity_device layout: a LinearLayout root with a RecyclerView
 * and a TitleView. Both inflate overloads funnel into bind. bind looks up the two children by ID
 * and builds the holder only when both exist; otherwise it throws NullPointerException naming the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class DeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  public DeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's root rather than the parent. When
    // attachToParent is true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // recycler_view is checked before title_view, so if both are missing the error names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DeviceBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
