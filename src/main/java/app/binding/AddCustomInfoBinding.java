/*
 * Holds direct references to the views of the activity_add_custom_info layout so callers never
 * search by id again. inflate builds the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds six required children and returns them together with the root, or
 * throws an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

public final class AddCustomInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton bottomBtns;

  @NonNull
  public final ModuleNameEditorView headView;

  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final TitleView navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsTv;

  /**
   * Only stores the references and checks nothing; the static inflate and bind methods are what
   * guarantee that each argument was found under the root.
   */
  public AddCustomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton bottomBtns, @NonNull ModuleNameEditorView headView,
      @NonNull RecyclerView iconRecyclerView, @NonNull TitleView navView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bottomBtns = bottomBtns;
    this.headView = headView;
    this.iconRecyclerView = iconRecyclerView;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root from
    // the parent without adding it; the next lines do the adding.
    View root = inflater.inflate(R.layout.activity_add_custom_info, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the missing child; if
    // bottom_btns and headView are found but icon_recycler_view is not, the message names
    // icon_recycler_view and the last three ids are never searched.
    missingId: {
      id = R.id.bottom_btns;
      BottomButton bottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.headView;
      ModuleNameEditorView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_recycler_view;
      RecyclerView iconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      TitleView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AddCustomInfoBinding((LinearLayout) rootView, bottomBtns, headView,
          iconRecyclerView, navView, recyclerView, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
