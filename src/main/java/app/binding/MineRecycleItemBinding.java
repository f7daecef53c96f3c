package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of mine_recycle_item: one icon and one title under a LinearLayout root.
 */
public final class MineRecycleItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageView iconIv;

  @m0_2
  public final TextView titleTv;

  public MineRecycleItemBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView iconIv,
      @m0_2 TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static MineRecycleItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static MineRecycleItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. parent only supplies layout params.
    View root = inflater.inflate(R.layout.mine_recycle_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static MineRecycleItemBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) d_2.a(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) d_2.a(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when both views were found, so neither field is null.
      return new MineRecycleItemBinding((LinearLayout) rootView, iconIv, titleTv);
    }
    // For example, a missing title_tv yields a message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
