/*
 * Binds the invite_prize_card layout, a RelativeLayout root with an image, a button and a text
 * view. inflate builds the tree, then bind looks up gray_iv, receivePrizeBtn and title_tv in that
 * order and builds the instance only if all three exist. The first ID not found is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class InvitePrizeCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView grayIv;

  @NonNull
  public final Button receivePrizeBtn;

  @NonNull
  public final TextView titleTv;

  public InvitePrizeCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView grayIv,
      @NonNull Button receivePrizeBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.grayIv = grayIv;
    this.receivePrizeBtn = receivePrizeBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitePrizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static InvitePrizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card's own root instead of parent,
    // which keeps the later cast to RelativeLayout valid.
    View root = inflater.inflate(R.layout.invite_prize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePrizeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gray_iv;
      ImageView grayIv = ViewBindings.findChildViewById(rootView, id);
      if (grayIv == null) {
        break missingId;
      }

      id = R.id.receivePrizeBtn;
      Button receivePrizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivePrizeBtn == null) {
        break missingId;
      }

      // If title_tv is missing, id holds R.id.title_tv at the break, so the message names it even
      // though gray_iv and receivePrizeBtn were found.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new InvitePrizeCardBinding((RelativeLayout) rootView, grayIv, receivePrizeBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
