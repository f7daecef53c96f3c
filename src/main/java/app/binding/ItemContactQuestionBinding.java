/*
 * Gives typed access to five views beneath the LinearLayout root of the item_contact_question
 * layout: an arrow image, three TextViews and a RadiusCardView. The static inflate methods produce
 * the tree and bind validates it. A binding returned by either method therefore holds every child;
 * otherwise bind throws with the missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContactQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final RadiusCardView radiusCardView;

  @NonNull
  public final TextView titleTv;

  public ItemContactQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView contentTv, @NonNull TextView lineTv,
      @NonNull RadiusCardView radiusCardView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.contentTv = contentTv;
    this.lineTv = lineTv;
    this.radiusCardView = radiusCardView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item's root stays outside any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView below, never by the inflater
    // itself.
    View root = inflater.inflate(R.layout.item_contact_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run top to bottom and stop at the first null; in that case the later children are not
    // looked up at all.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.radiusCardView;
      // A view of some other class under radiusCardView fails at this assignment with
      // ClassCastException, not with the missing-view error.
      RadiusCardView radiusCardView = ViewBindings.findChildViewById(rootView, id);
      if (radiusCardView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemContactQuestionBinding((LinearLayout) rootView, arrowIv, contentTv, lineTv,
          radiusCardView, titleTv);
    }
    // Turns the numeric id of the failed lookup back into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
