/*
 * Gives typed access to the activity_id_pay layout: a root LinearLayout holding the TitleView, an
 * ImageView, a TextView used as the pay button and seven more text views. inflate creates the tree
 * from that layout and passes the root to bind. Bind looks up all ten children by id in turn and
 * builds the holder only if every one exists; otherwise it throws naming the first absent id.
 * Fields are final and assigned once in the constructor.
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

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class PayActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView basicTV;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView leftTv;

  /**
   * payBtn is typed as a TextView, so the layout's payBtn view must be a TextView or a subclass
   * such as Button for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView printTV;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView topTv;

  /**
   * Parameter order matches the order in which bind resolves the views, with the root first, and
   * each value goes to the field of the same name.
   */
  public PayActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView basicTV,
      @NonNull TextView bottomTv, @NonNull TextView leftTv, @NonNull TextView payBtn,
      @NonNull ImageView preIv, @NonNull TextView priceTV, @NonNull TextView printTV,
      @NonNull TextView rightTv, @NonNull TitleView titleView, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.basicTV = basicTV;
    this.bottomTv = bottomTv;
    this.leftTv = leftTv;
    this.payBtn = payBtn;
    this.preIv = preIv;
    this.priceTV = priceTV;
    this.printTV = printTV;
    this.rightTv = rightTv;
    this.titleView = titleView;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root that bind expects.
    // Attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_id_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the error path can report which one failed.
    int id;
    // Each null check breaks out of this block, skipping the constructor. With ten lookups in
    // sequence, the earliest missing id wins: a tree lacking both left_tv and top_tv reports
    // left_tv.
    missingId: {
      id = R.id.basicTV;
      TextView basicTV = ViewBindings.findChildViewById(rootView, id);
      if (basicTV == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // Each local's declared type decides the cast applied to the generic lookup result. A view
      // of an incompatible class under an id throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pre_iv;
      ImageView preIv = ViewBindings.findChildViewById(rootView, id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.printTV;
      TextView printTV = ViewBindings.findChildViewById(rootView, id);
      if (printTV == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here after all ten
      // children were found.
      return new PayActivityBinding((LinearLayout) rootView, basicTV, bottomTv, leftTv, payBtn,
          preIv, priceTV, printTV, rightTv, titleView, topTv);
    }
    // The failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
