/*
 * Holds typed references to the views of the activity_pay layout so callers need no findViewById
 * calls. inflate builds the layout from R.layout.activity_pay and passes its root to bind, which
 * looks up each required child by id in a fixed order and hands them all to the constructor. If
 * any child is missing, bind throws a NullPointerException naming that id's resource, so a binding
 * returned by bind has every field non-null. The root must be a ConstraintLayout, since bind casts
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

/**
 * Immutable once built: every field is final and set only by the constructor.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the view passed to bind, not one found by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout bottomPayView;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * Along with monthLl and yearLl, this is one of three groups with the same shape: a LinearLayout
   * plus new-price, old-price and tip TextViews under ids that share its prefix.
   */
  @NonNull
  public final LinearLayout foreverLl;

  @NonNull
  public final TextView foreverNewPriceTv;

  @NonNull
  public final TextView foreverOldPriceTv;

  @NonNull
  public final TextView foreverTipTv;

  @NonNull
  public final LinearLayout llRedemptionCode;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final LinearLayout monthLl;

  @NonNull
  public final TextView monthNewPriceTv;

  @NonNull
  public final TextView monthOldPriceTv;

  @NonNull
  public final TextView monthTipTv;

  @NonNull
  public final TextView nicknameDetailTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final LinearLayout saleLl;

  /**
   * Typed as HorizontalScrollView, so the view under this id in the layout must be one, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectedPriceTV;

  @NonNull
  public final TextView selectedTypeTV;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final LinearLayout yearLl;

  @NonNull
  public final TextView yearNewPriceTv;

  @NonNull
  public final TextView yearOldPriceTv;

  @NonNull
  public final TextView yearTipTv;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees they are present,
   * so direct callers must pass non-null views themselves.
   */
  public ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull LinearLayout bottomPayView, @NonNull LinearLayout cardContainer,
      @NonNull LinearLayout foreverLl, @NonNull TextView foreverNewPriceTv,
      @NonNull TextView foreverOldPriceTv, @NonNull TextView foreverTipTv,
      @NonNull LinearLayout llRedemptionCode, @NonNull TextView memberTV,
      @NonNull LinearLayout monthLl, @NonNull TextView monthNewPriceTv,
      @NonNull TextView monthOldPriceTv, @NonNull TextView monthTipTv,
      @NonNull TextView nicknameDetailTv, @NonNull TextView nicknameTv, @NonNull Button payBtn,
      @NonNull LinearLayout saleLl, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView selectedPriceTV, @NonNull TextView selectedTypeTV,
      @NonNull TitleView titleView, @NonNull TextView tvDiscountPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPayPrice, @NonNull LinearLayout yearLl,
      @NonNull TextView yearNewPriceTv, @NonNull TextView yearOldPriceTv,
      @NonNull TextView yearTipTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bottomPayView = bottomPayView;
    this.cardContainer = cardContainer;
    this.foreverLl = foreverLl;
    this.foreverNewPriceTv = foreverNewPriceTv;
    this.foreverOldPriceTv = foreverOldPriceTv;
    this.foreverTipTv = foreverTipTv;
    this.llRedemptionCode = llRedemptionCode;
    this.memberTV = memberTV;
    this.monthLl = monthLl;
    this.monthNewPriceTv = monthNewPriceTv;
    this.monthOldPriceTv = monthOldPriceTv;
    this.monthTipTv = monthTipTv;
    this.nicknameDetailTv = nicknameDetailTv;
    this.nicknameTv = nicknameTv;
    this.payBtn = payBtn;
    this.saleLl = saleLl;
    this.scrollView = scrollView;
    this.selectedPriceTV = selectedPriceTV;
    this.selectedTypeTV = selectedTypeTV;
    this.titleView = titleView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPayPrice = tvPayPrice;
    this.yearLl = yearLl;
    this.yearNewPriceTv = yearNewPriceTv;
    this.yearOldPriceTv = yearOldPriceTv;
    this.yearTipTv = yearTipTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root view are not turned into layout
   * parameters.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null; the root, already given the parent's
    // layout parameters by inflate, is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. It checks 28 child ids one at a time, and the
   * first absent id stops the search: if both month_ll and year_ll were absent, only month_ll
   * would be reported.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id set.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent; a view that exists but has another type fails with a ClassCastException at this
      // assignment, not with the missing-id error.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bottom_pay_view;
      LinearLayout bottomPayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayView == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_redemption_code;
      LinearLayout llRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedemptionCode == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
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

      id = R.id.nickname_detail_tv;
      TextView nicknameDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDetailTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.sale_ll;
      LinearLayout saleLl = ViewBindings.findChildViewById(rootView, id);
      if (saleLl == null) {
        break missingId;
      }

      id = cn.smssdk.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedPriceTV;
      TextView selectedPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedPriceTV == null) {
        break missingId;
      }

      id = R.id.selectedTypeTV;
      TextView selectedTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedTypeTV == null) {
        break missingId;
      }

      // TitleView is matched like the framework widgets; the view under title_view must be the
      // app's Custom.TitleView or a subclass.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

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

      // The root is not checked the way the children are; if the top view of activity_pay were not
      // a ConstraintLayout, this cast would throw.
      return new ActivityPayBinding((ConstraintLayout) rootView, avatarIv, bottomPayView,
          cardContainer, foreverLl, foreverNewPriceTv, foreverOldPriceTv, foreverTipTv,
          llRedemptionCode, memberTV, monthLl, monthNewPriceTv, monthOldPriceTv, monthTipTv,
          nicknameDetailTv, nicknameTv, payBtn, saleLl, scrollView, selectedPriceTV,
          selectedTypeTV, titleView, tvDiscountPrice, tvOldPrice, tvPayPrice, yearLl,
          yearNewPriceTv, yearOldPriceTv, yearTipTv);
    }
    // Turns the int id back into its full resource name in package:type/entry form, so a missing
    // tv_pay_price gives a message ending in id/tv_pay_price rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than at the first use of the view, so a layout edit that drops one
    // of these ids shows up as soon as the screen is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
