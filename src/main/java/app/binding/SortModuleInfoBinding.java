/*
 * Holds typed references to the activity_sort_module_info layout: a CoordinatorLayout root with a
 * FloatingActionButton, a LinearLayout llSort, a ModuleNameEditorView, a RecyclerView and a
 * TitleView. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves the five children by ID in a fixed order and
 * constructs the holder only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

public final class SortModuleInfoBinding implements ViewBinding {
  /**
   * The root is typed as CoordinatorLayout, so getRoot returns that type and bind requires a root
   * of it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingAdd;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ModuleNameEditorView moduleNameEditor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the given views without checks; bind is the path that ensures they are non-null.
   */
  public SortModuleInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingAdd, @NonNull LinearLayout llSort,
      @NonNull ModuleNameEditorView moduleNameEditor, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.floatingAdd = floatingAdd;
    this.llSort = llSort;
    this.moduleNameEditor = moduleNameEditor;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not the parent. Passing
    // the parent still lets the inflater build matching layout params. When attachToParent is true
    // the root is added below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_sort_module_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortModuleInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // The order of lookups decides which ID is reported. floating_add is checked first and
    // titleView last, so if both are missing the message names floating_add.
    missingId: {
      id = R.id.floating_add;
      FloatingActionButton floatingAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingAdd == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.moduleNameEditor;
      ModuleNameEditorView moduleNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (moduleNameEditor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new SortModuleInfoBinding((CoordinatorLayout) rootView, floatingAdd, llSort,
          moduleNameEditor, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
