package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.NoScrollViewPage;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of make_theme_fragment: two TextViews and a NoScrollViewPage under a LinearLayout root.
 */
public final class MakeThemeFragmentBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView tvCover;

  @m0_2
  public final TextView tvTemplate;

  @m0_2
  public final NoScrollViewPage viewPager;

  public MakeThemeFragmentBinding(@m0_2 LinearLayout rootView, @m0_2 TextView tvCover,
      @m0_2 TextView tvTemplate, @m0_2 NoScrollViewPage viewPager) {
    this.rootView = rootView;
    this.tvCover = tvCover;
    this.tvTemplate = tvTemplate;
    this.viewPager = viewPager;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static MakeThemeFragmentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; attaching happens here. A null parent is allowed only when
   * attachToParent is false.
   */
  @m0_2
  public static MakeThemeFragmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_theme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static MakeThemeFragmentBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means a lookup returned null. id then holds that view's id,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.tv_cover;
      TextView tvCover = d_2.a(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = d_2.a(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPage viewPager = d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MakeThemeFragmentBinding((LinearLayout) rootView, tvCover, tvTemplate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
