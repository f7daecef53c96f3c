package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;

import x2.c_2;
import x2.d_2;

/**
 * Holder for R.layout.item_cover: a LinearLayout root holding indexTV, ivResume and the
 * ConstraintLayout llItem.
 */
public final class ItemCoverBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView indexTV;

  @m0_2
  public final ImageView ivResume;

  @m0_2
  public final ConstraintLayout llItem;

  public ItemCoverBinding(@m0_2 LinearLayout rootView, @m0_2 TextView indexTV,
      @m0_2 ImageView ivResume, @m0_2 ConstraintLayout llItem) {
    this.rootView = rootView;
    this.indexTV = indexTV;
    this.ivResume = ivResume;
    this.llItem = llItem;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemCoverBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemCoverBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to a parent that must
    // be non-null.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemCoverBinding bind(@m0_2 View rootView) {
    int id;
    // A null lookup for indexTV, iv_resume or ll_item breaks out with id still set to that id.
    missingId: {
      id = R.id.indexTV;
      TextView indexTV = d_2.a(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ImageView ivResume = d_2.a(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = d_2.a(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      return new ItemCoverBinding((LinearLayout) rootView, indexTV, ivResume, llItem);
    }
    // The missing id becomes its resource name, so the exception names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
