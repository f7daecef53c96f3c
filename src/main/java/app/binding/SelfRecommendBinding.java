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

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of activity_self_recommend. Fields are final and set once from bind.
 */
public final class SelfRecommendBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final BottomButton btnPreviewSelfRecmd;

  @m0_2
  public final ModuleNameEditorView headerSelfRecmd;

  @m0_2
  public final TitleView navBar;

  @m0_2
  public final RecyclerView rvSelfRecmd;

  public SelfRecommendBinding(@m0_2 LinearLayout rootView,
      @m0_2 BottomButton btnPreviewSelfRecmd,
      @m0_2 ModuleNameEditorView headerSelfRecmd, @m0_2 TitleView navBar,
      @m0_2 RecyclerView rvSelfRecmd) {
    this.rootView = rootView;
    this.btnPreviewSelfRecmd = btnPreviewSelfRecmd;
    this.headerSelfRecmd = headerSelfRecmd;
    this.navBar = navBar;
    this.rvSelfRecmd = rvSelfRecmd;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static SelfRecommendBinding inflate(@m0_2 LayoutInflater inflater) {
    // There is no parent, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SelfRecommendBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent instead of root.
    // Attaching is done below.
    View root = inflater.inflate(R.layout.activity_self_recommend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SelfRecommendBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported.
      id = R.id.btn_preview_selfRecmd;
      BottomButton btnPreviewSelfRecmd = (BottomButton) d_2.a(rootView, id);
      if (btnPreviewSelfRecmd == null) {
        break missingId;
      }

      id = R.id.header_selfRecmd;
      ModuleNameEditorView headerSelfRecmd = (ModuleNameEditorView) d_2.a(rootView, id);
      if (headerSelfRecmd == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = (TitleView) d_2.a(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rv_selfRecmd;
      RecyclerView rvSelfRecmd = (RecyclerView) d_2.a(rootView, id);
      if (rvSelfRecmd == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SelfRecommendBinding((LinearLayout) rootView, btnPreviewSelfRecmd,
          headerSelfRecmd, navBar, rvSelfRecmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
