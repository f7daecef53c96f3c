/*
 * Holds typed references to the activity_study layout: a ConstraintLayout root with a RecyclerView
 * and a TitleView. Both inflate overloads funnel into bind. bind resolves the two children by ID
 * and returns a holder only when both are present; otherwise it throws NullPointerException with
 * the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class StudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  public StudyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root for bind. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // recycler_view is checked before title_view, so it is the one reported when both are missing.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new StudyBinding((ConstraintLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
