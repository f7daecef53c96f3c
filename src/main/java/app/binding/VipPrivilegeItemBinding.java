/*
 * Binds vip_privilege_item, a LinearLayout root with one ImageView and one TextView beneath it.
 * inflate creates the tree and passes it to bind. bind must find both children to return a
 * binding; otherwise it throws, naming whichever id failed first.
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

public final class VipPrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView tipTv;

  public VipPrivilegeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent-based layout params; to show it, add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, so attachToParent true with a null parent fails
    // there rather than here.
    View root = inflater.inflate(R.layout.vip_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPrivilegeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first: if icon_iv is absent, tip_tv is never searched for and icon_iv is the name
      // reported.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new VipPrivilegeItemBinding((LinearLayout) rootView, iconIv, tipTv);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
