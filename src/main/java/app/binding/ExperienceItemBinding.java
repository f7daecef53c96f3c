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
 * Views of item_experiences. getRoot returns the same LinearLayout that was passed to bind.
 */
public final class ExperienceItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final LinearLayout llItem;

  @m0_2
  public final TextView tvCompany;

  @m0_2
  public final TextView tvDetail;

  @m0_2
  public final TextView tvPosition;

  @m0_2
  public final TextView tvTime;

  @m0_2
  public final TextView tvTime0;

  public ExperienceItemBinding(@m0_2 LinearLayout rootView, @m0_2 LinearLayout llItem,
      @m0_2 TextView tvCompany, @m0_2 TextView tvDetail, @m0_2 TextView tvPosition,
      @m0_2 TextView tvTime, @m0_2 TextView tvTime0) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCompany = tvCompany;
    this.tvDetail = tvDetail;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTime0 = tvTime0;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ExperienceItemBinding inflate(@m0_2 LayoutInflater inflater) {
    // Without a parent the root's layout attributes are dropped. Pass the parent when they matter.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ExperienceItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing true would make the inflater return parent, so bind would get the wrong view.
    // Attachment happens below instead.
    View root = inflater.inflate(R.layout.item_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ExperienceItemBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Six lookups run in a fixed order. When several ids are missing, only the first is
      // reported, such as ll_item before tv_time0.
      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) d_2.a(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) d_2.a(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) d_2.a(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) d_2.a(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time0;
      TextView tvTime0 = (TextView) d_2.a(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else ClassCastException.
      return new ExperienceItemBinding((LinearLayout) rootView, llItem, tvCompany, tvDetail,
          tvPosition, tvTime, tvTime0);
    }
    // id still holds the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
