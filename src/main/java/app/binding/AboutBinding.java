package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of activity_about. bind only builds one once every view is found, so no field is ever
 * null.
 */
public final class AboutBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView beianTV;

  @m0_2
  public final LinearLayout llPrivacy;

  @m0_2
  public final LinearLayout llTerm;

  @m0_2
  public final TitleView tvTitlebar;

  @m0_2
  public final TextView versionTV;

  public AboutBinding(@m0_2 LinearLayout rootView, @m0_2 TextView beianTV,
      @m0_2 LinearLayout llPrivacy, @m0_2 LinearLayout llTerm,
      @m0_2 TitleView titleView, @m0_2 TextView versionTv) {
    this.rootView = rootView;
    this.beianTV = beianTV;
    this.llPrivacy = llPrivacy;
    this.llTerm = llTerm;
    this.tvTitlebar = titleView;
    this.versionTV = versionTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static AboutBinding inflate(@m0_2 LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height attributes are ignored.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AboutBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    // Always false: inflating with true would return the parent rather than this root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AboutBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.beianTV;
      TextView beianTV = (TextView) d_2.a(rootView, id);
      if (beianTV == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = (LinearLayout) d_2.a(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = (LinearLayout) d_2.a(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView tvTitlebar = (TitleView) d_2.a(rootView, id);
      if (tvTitlebar == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTV = (TextView) d_2.a(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, beianTV, llPrivacy, llTerm, tvTitlebar,
          versionTV);
    }
    // Reached only through a break. It names the first id in lookup order that came back null, for
    // example one ending in id/beianTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
