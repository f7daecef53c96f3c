/*
 * Holds typed references to the item_idphoto layout: a LinearLayout root with seven TextViews and
 * one ImageView. Both inflate overloads end in bind, which is also the entry point for a root that
 * is already inflated. bind looks up the eight children in a fixed order and returns a holder only
 * if every one is present, so a holder never carries a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ItemIdphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView downloadTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView shareTV;

  @NonNull
  public final TextView sizeTV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final ImageView thumailIV;

  @NonNull
  public final TextView timeTV;

  /**
   * Takes the views as given, with no lookup or null checks. Code that calls it directly rather
   * than through bind must pass views that match this layout.
   */
  public ItemIdphotoBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadTV,
      @NonNull TextView nameTV, @NonNull TextView priceTV, @NonNull TextView shareTV,
      @NonNull TextView sizeTV, @NonNull TextView statusTV, @NonNull ImageView thumailIV,
      @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.downloadTV = downloadTV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.shareTV = shareTV;
    this.sizeTV = sizeTV;
    this.statusTV = statusTV;
    this.thumailIV = thumailIV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params. It never attaches, so it
    // returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_idphoto, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdphotoBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // id is reassigned before each lookup, so at the break it holds the ID that failed. For
    // example, with downloadTV present and nameTV missing, the message names nameTV and the
    // remaining six views are never searched.
    missingId: {
      id = R.id.downloadTV;
      TextView downloadTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      id = R.id.sizeTV;
      TextView sizeTV = ViewBindings.findChildViewById(rootView, id);
      if (sizeTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.thumailIV;
      ImageView thumailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumailIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind throws ClassCastException if given a view
      // that is not a LinearLayout.
      return new ItemIdphotoBinding((LinearLayout) rootView, downloadTV, nameTV, priceTV, shareTV,
          sizeTV, statusTV, thumailIV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
