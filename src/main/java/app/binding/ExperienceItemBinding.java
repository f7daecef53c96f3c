/*
 * Gives typed access to the item_experiences layout: an outer LinearLayout, a nested LinearLayout
 * and five TextViews. Both inflate overloads inflate without attaching and pass the root to bind,
 * which also serves roots inflated elsewhere. bind requires all six children, looked up in a fixed
 * order, and throws with the name of the first one missing. The returned holder keeps references
 * into that view tree only.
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

public final class ExperienceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime0;

  public ExperienceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvCompany, @NonNull TextView tvDetail, @NonNull TextView tvPosition,
      @NonNull TextView tvTime, @NonNull TextView tvTime0) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCompany = tvCompany;
    this.tvDetail = tvDetail;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTime0 = tvTime0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Supplying parent here lets the root take layout params suited
    // to that parent, and attaching is done only below when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // The lookups run ll_item, tv_company, tv_detail, tv_position, tv_time, then tv_time0. If the
    // first four are found but tv_time is absent, id holds R.id.tv_time and tv_time0 is never
    // checked.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time0;
      TextView tvTime0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      // rootView is the outer LinearLayout, separate from llItem. The cast throws
      // ClassCastException if the root is another type.
      return new ExperienceItemBinding((LinearLayout) rootView, llItem, tvCompany, tvDetail,
          tvPosition, tvTime, tvTime0);
    }
    // The numeric id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
