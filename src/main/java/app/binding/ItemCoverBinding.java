/*
 * Typed holder for the item_cover layout: an index text, an ImageView and a ConstraintLayout item
 * container under a LinearLayout root. bind resolves the three children by id in a fixed order and
 * throws a NullPointerException naming the first absent one; both inflate overloads end in bind,
 * and the one-argument form passes no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indexTV;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final ConstraintLayout llItem;

  public ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView indexTV,
      @NonNull ImageView ivResume, @NonNull ConstraintLayout llItem) {
    this.rootView = rootView;
    this.indexTV = indexTV;
    this.ivResume = ivResume;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing attachToParent true with a null parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id, which
    // getResourceName turns into the message; a missing ll_item is reported as ll_item even though
    // indexTV and iv_resume were found.
    missingId: {
      id = R.id.indexTV;
      TextView indexTV = ViewBindings.findChildViewById(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemCoverBinding((LinearLayout) rootView, indexTV, ivResume, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
