/*
 * Binds the view_vip layout, which shows three pricing options: forever, month and year. Each
 * option is a LinearLayout with new price, old price and tip TextViews, alongside a buy Button and
 * two included title sections. inflate creates the tree and hands it to bind, which resolves the
 * fifteen children in a fixed order. The two included sections are kept as
 * InviteModuleTitleBinding objects rather than views. Each is built by running that class's bind
 * on the child found, so its inner views are reached through the nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ViewVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buyBtn;

  /**
   * Holds the nested binding built by InviteModuleTitleBinding.bind from the view found under
   * first_title_layout, not the raw view.
   */
  @NonNull
  public final InviteModuleTitleBinding firstTitleLayout;

  @NonNull
  public final LinearLayout foreverLl;

  @NonNull
  public final TextView foreverNewPriceTv;

  @NonNull
  public final TextView foreverOldPriceTv;

  @NonNull
  public final TextView foreverTipTv;

  @NonNull
  public final LinearLayout monthLl;

  @NonNull
  public final TextView monthNewPriceTv;

  @NonNull
  public final TextView monthOldPriceTv;

  @NonNull
  public final TextView monthTipTv;

  @NonNull
  public final InviteModuleTitleBinding secTitleLayout;

  @NonNull
  public final LinearLayout yearLl;

  @NonNull
  public final TextView yearNewPriceTv;

  @NonNull
  public final TextView yearOldPriceTv;

  @NonNull
  public final TextView yearTipTv;

  public ViewVipBinding(@NonNull LinearLayout rootView, @NonNull Button buyBtn,
      @NonNull InviteModuleTitleBinding firstTitleLayout, @NonNull LinearLayout foreverLl,
      @NonNull TextView foreverNewPriceTv, @NonNull TextView foreverOldPriceTv,
      @NonNull TextView foreverTipTv, @NonNull LinearLayout monthLl,
      @NonNull TextView monthNewPriceTv, @NonNull TextView monthOldPriceTv,
      @NonNull TextView monthTipTv, @NonNull InviteModuleTitleBinding secTitleLayout,
      @NonNull LinearLayout yearLl, @NonNull TextView yearNewPriceTv,
      @NonNull TextView yearOldPriceTv, @NonNull TextView yearTipTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.firstTitleLayout = firstTitleLayout;
    this.foreverLl = foreverLl;
    this.foreverNewPriceTv = foreverNewPriceTv;
    this.foreverOldPriceTv = foreverOldPriceTv;
    this.foreverTipTv = foreverTipTv;
    this.monthLl = monthLl;
    this.monthNewPriceTv = monthNewPriceTv;
    this.monthOldPriceTv = monthOldPriceTv;
    this.monthTipTv = monthTipTv;
    this.secTitleLayout = secTitleLayout;
    this.yearLl = yearLl;
    this.yearNewPriceTv = yearNewPriceTv;
    this.yearOldPriceTv = yearOldPriceTv;
    this.yearTipTv = yearTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is buy button, first title, forever group, month group, second title, year
    // group. So a missing month_ll is reported even if year views are also missing.
    missingId: {
      id = R.id.buy_btn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.first_title_layout;
      // Found as a plain View because only its presence is checked here; its typed wrapper is made
      // next.
      View firstTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws propagates from here, before the
      // remaining children of this layout are looked up.
      InviteModuleTitleBinding binding_firstTitleLayout = InviteModuleTitleBinding.bind(firstTitleLayout);

      // Each price group's container is checked before its three TextViews, so a group with no
      // container is reported by its _ll id.
      id = R.id.forever_ll;
      LinearLayout foreverLl = ViewBindings.findChildViewById(rootView, id);
      if (foreverLl == null) {
        break missingId;
      }

      id = R.id.forever_new_price_tv;
      TextView foreverNewPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (foreverNewPriceTv == null) {
        break missingId;
      }

      id = R.id.forever_old_price_tv;
      TextView foreverOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (foreverOldPriceTv == null) {
        break missingId;
      }

      id = R.id.forever_tip_tv;
      TextView foreverTipTv = ViewBindings.findChildViewById(rootView, id);
      if (foreverTipTv == null) {
        break missingId;
      }

      id = R.id.month_ll;
      LinearLayout monthLl = ViewBindings.findChildViewById(rootView, id);
      if (monthLl == null) {
        break missingId;
      }

      id = R.id.month_new_price_tv;
      TextView monthNewPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthNewPriceTv == null) {
        break missingId;
      }

      id = R.id.month_old_price_tv;
      TextView monthOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthOldPriceTv == null) {
        break missingId;
      }

      id = R.id.month_tip_tv;
      TextView monthTipTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTipTv == null) {
        break missingId;
      }

      id = R.id.sec_title_layout;
      // Same pattern as the first title: the null check comes first, so the nested bind never
      // receives null.
      View secTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (secTitleLayout == null) {
        break missingId;
      }
      InviteModuleTitleBinding binding_secTitleLayout = InviteModuleTitleBinding.bind(secTitleLayout);

      id = R.id.year_ll;
      LinearLayout yearLl = ViewBindings.findChildViewById(rootView, id);
      if (yearLl == null) {
        break missingId;
      }

      id = R.id.year_new_price_tv;
      TextView yearNewPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearNewPriceTv == null) {
        break missingId;
      }

      id = R.id.year_old_price_tv;
      TextView yearOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearOldPriceTv == null) {
        break missingId;
      }

      id = R.id.year_tip_tv;
      TextView yearTipTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTipTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewVipBinding((LinearLayout) rootView, buyBtn, binding_firstTitleLayout,
          foreverLl, foreverNewPriceTv, foreverOldPriceTv, foreverTipTv, monthLl, monthNewPriceTv,
          monthOldPriceTv, monthTipTv, binding_secTitleLayout, yearLl, yearNewPriceTv,
          yearOldPriceTv, yearTipTv);
    }
    // id holds the child that was missing; exceptions from the nested title bindings do not pass
    // through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
