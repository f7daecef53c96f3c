/*
 * Binds the mine_recycle_item layout, a LinearLayout holding one ImageView and one TextView, to
 * typed fields. Both inflate overloads inflate without attaching and hand the root to bind. bind
 * throws if either child is absent, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineRecycleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  public MineRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this step. Attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecycleItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // icon_iv is checked before title_tv. If both are absent, the message names icon_iv.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new MineRecycleItemBinding((LinearLayout) rootView, iconIv, titleTv);
    }
    // The message shows the resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
