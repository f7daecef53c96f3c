/*
 * Wraps the home_fragment layout: a RelativeLayout root holding a ScrollIndicatorView, two
 * TextViews, a nested RelativeLayout and a ViewPager. The inflate overloads build the view tree
 * and delegate to bind. bind resolves the five children by id in declaration order and throws,
 * naming the first one missing, so a returned binding holds only non-null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.obvalia.zhinengjianli.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollIndicatorView indicator;

  /**
   * Field names differ from ids: loginTip is login_tip_tv, login is login_tv, loginTipLayout is
   * logintip_rl and pager is viewPager.
   */
  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginTipLayout;

  @NonNull
  public final ViewPager pager;

  public HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollIndicatorView indicator, @NonNull TextView loginTip, @NonNull TextView login,
      @NonNull RelativeLayout loginTipLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginTip = loginTip;
    this.login = login;
    this.loginTipLayout = loginTipLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; attachment happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block instead of returning, and id then holds the id that
    // was not found.
    missingId: {
      id = R.id.indicator;
      ScrollIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_tip_tv;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logintip_rl;
      RelativeLayout loginTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTipLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root of whatever view is passed in to be a RelativeLayout.
      return new HomeFragmentBinding((RelativeLayout) rootView, indicator, loginTip, login,
          loginTipLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
