/*
 * Holds direct references to the activity_setting layout: a RecyclerView and a TitleView under a
 * LinearLayout root. inflate builds the tree and optionally adds it to a parent; bind finds both
 * children or throws an exception naming the first that is absent.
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

public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  public SettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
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
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; nothing is attached
    // until the check below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // recycler_view is searched first, so if both ids are missing the message names recycler_view,
    // and title_view is never searched.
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

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new SettingBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    // The integer id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
