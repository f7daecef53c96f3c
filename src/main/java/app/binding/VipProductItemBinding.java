package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for vip_product_item: four price and duration TextViews inside a LinearLayout root.
 */
public final class VipProductItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView priceOldTv;

  @m0_2
  public final TextView priceTv;

  @m0_2
  public final TextView priceUnitTv;

  @m0_2
  public final TextView timeLengthTv;

  public VipProductItemBinding(@m0_2 LinearLayout rootView, @m0_2 TextView priceOldTv,
      @m0_2 TextView priceTv, @m0_2 TextView priceUnitTv, @m0_2 TextView timeLengthTv) {
    this.rootView = rootView;
    this.priceOldTv = priceOldTv;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.timeLengthTv = timeLengthTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static VipProductItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent before bind runs, so with attachToParent true it stays attached
   * even when bind throws.
   */
  @m0_2
  public static VipProductItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four TextViews are required. The first null lookup ends the block, and its id names the
   * view in the NullPointerException.
   */
  @m0_2
  public static VipProductItemBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.price_old_tv;
      TextView priceOldTv = d_2.a(rootView, id);
      if (priceOldTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = d_2.a(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = d_2.a(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.time_length_tv;
      TextView timeLengthTv = d_2.a(rootView, id);
      if (timeLengthTv == null) {
        break missingId;
      }

      return new VipProductItemBinding((LinearLayout) rootView, priceOldTv, priceTv, priceUnitTv,
          timeLengthTv);
    }
    // Turns the numeric id into its resource name for the message. This call itself throws
    // Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
