/*
 * Gives typed access to the activity_self_recommend layout, which holds a BottomButton, a
 * ModuleNameEditorView, a TitleView and a RecyclerView under a LinearLayout. The inflate overloads
 * inflate without attaching and pass the root to bind. bind finds all four views in a fixed order
 * and throws on the first one absent. Each lookup is cast to its own view type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton btnPreviewSelfRecmd;

  @NonNull
  public final ModuleNameEditorView headerSelfRecmd;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final RecyclerView rvSelfRecmd;

  public SelfRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton btnPreviewSelfRecmd,
      @NonNull ModuleNameEditorView headerSelfRecmd, @NonNull TitleView navBar,
      @NonNull RecyclerView rvSelfRecmd) {
    this.rootView = rootView;
    this.btnPreviewSelfRecmd = btnPreviewSelfRecmd;
    this.headerSelfRecmd = headerSelfRecmd;
    this.navBar = navBar;
    this.rvSelfRecmd = rvSelfRecmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. Attaching is done on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_self_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfRecommendBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // The order is btn_preview_selfRecmd, header_selfRecmd, navBar, then rv_selfRecmd. If only
    // rv_selfRecmd is missing, all three earlier views are found first and the message names
    // rv_selfRecmd.
    missingId: {
      id = R.id.btn_preview_selfRecmd;
      // A view that has this id but is not a BottomButton throws ClassCastException rather than
      // the missing-view error.
      BottomButton btnPreviewSelfRecmd = (BottomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSelfRecmd == null) {
        break missingId;
      }

      id = R.id.header_selfRecmd;
      ModuleNameEditorView headerSelfRecmd = (ModuleNameEditorView) ViewBindings.findChildViewById(rootView, id);
      if (headerSelfRecmd == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rv_selfRecmd;
      RecyclerView rvSelfRecmd = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelfRecmd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelfRecommendBinding((LinearLayout) rootView, btnPreviewSelfRecmd,
          headerSelfRecmd, navBar, rvSelfRecmd);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
