package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for vip_privilege_item, an icon and a tip text inside a LinearLayout root.
 */
public final class VipPrivilegeItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageView iconIv;

  @m0_2
  public final TextView tipTv;

  public VipPrivilegeItemBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView iconIv,
      @m0_2 TextView tipTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tipTv = tipTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static VipPrivilegeItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static VipPrivilegeItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both icon_iv and tip_tv are required under rootView. If icon_iv is missing, the exception
   * names icon_iv even when tip_tv is missing too.
   */
  @m0_2
  public static VipPrivilegeItemBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = d_2.a(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = d_2.a(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new VipPrivilegeItemBinding((LinearLayout) rootView, iconIv, tipTv);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
