/*
 * Binds vip_product_item, a LinearLayout root with four TextViews beneath it: price_old_tv,
 * price_tv, price_unit_tv and time_length_tv. inflate builds the tree, and bind resolves those ids
 * in that order. bind then returns a binding holding all four views, or throws on the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceOldTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView timeLengthTv;

  /**
   * Accepts the four text views without checking them; bind is the path that confirms each was
   * found before calling this.
   */
  public VipProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceOldTv,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv, @NonNull TextView timeLengthTv) {
    this.rootView = rootView;
    this.priceOldTv = priceOldTv;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.timeLengthTv = timeLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.price_old_tv;
      // The first lookup: if price_old_tv is absent, none of the other three is searched for.
      TextView priceOldTv = ViewBindings.findChildViewById(rootView, id);
      if (priceOldTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.time_length_tv;
      TextView timeLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLengthTv == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root is cast to LinearLayout, and any other root type
      // throws ClassCastException.
      return new VipProductItemBinding((LinearLayout) rootView, priceOldTv, priceTv, priceUnitTv,
          timeLengthTv);
    }
    // With price_tv and time_length_tv both absent, the break after price_tv fires first, so
    // price_tv is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
