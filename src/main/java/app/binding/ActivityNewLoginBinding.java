package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for activity_new_login. rootView and main refer to the same ConstraintLayout object, so
 * either field gives the screen root.
 */
public final class ActivityNewLoginBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final LinearLayout acceptAllView;

  @m0_2
  public final ImageView acceptIcon;

  @m0_2
  public final LinearLayout accpectLl;

  @m0_2
  public final LinearLayout btnsContainer;

  @m0_2
  public final ImageView img;

  @m0_2
  public final TextView lastLogTypeTip;

  @m0_2
  public final ConstraintLayout main;

  @m0_2
  public final Button moreBtn;

  @m0_2
  public final TextView networkStatus;

  @m0_2
  public final LinearLayout qqBtn;

  @m0_2
  public final TextView teremPrivacyTv;

  @m0_2
  public final TitleView titleView;

  @m0_2
  public final LinearLayout wechatBtn;

  /**
   * The argument order must match this list. bind passes main right after lastLogTypeTip, not next
   * to rootView.
   */
  public ActivityNewLoginBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 LinearLayout acceptAllView, @m0_2 ImageView acceptIcon,
      @m0_2 LinearLayout accpectLl, @m0_2 LinearLayout btnsContainer, @m0_2 ImageView img,
      @m0_2 TextView lastLogTypeTip, @m0_2 ConstraintLayout main, @m0_2 Button moreBtn,
      @m0_2 TextView networkStatus, @m0_2 LinearLayout qqBtn,
      @m0_2 TextView teremPrivacyTv, @m0_2 TitleView titleView,
      @m0_2 LinearLayout wechatBtn) {
    this.rootView = rootView;
    this.acceptAllView = acceptAllView;
    this.acceptIcon = acceptIcon;
    this.accpectLl = accpectLl;
    this.btnsContainer = btnsContainer;
    this.img = img;
    this.lastLogTypeTip = lastLogTypeTip;
    this.main = main;
    this.moreBtn = moreBtn;
    this.networkStatus = networkStatus;
    this.qqBtn = qqBtn;
    this.teremPrivacyTv = teremPrivacyTv;
    this.titleView = titleView;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityNewLoginBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching is a separate step.
   * attachToParent true with a null parent throws at addView.
   */
  @m0_2
  public static ActivityNewLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve child views are required. The first missing one in this order is the one reported, so
   * reordering the lookups changes which id an error names.
   */
  @m0_2
  public static ActivityNewLoginBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accept_all_view;
      LinearLayout acceptAllView = d_2.a(rootView, id);
      if (acceptAllView == null) {
        break missingId;
      }

      id = R.id.accept_icon;
      ImageView acceptIcon = d_2.a(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.accpect_ll;
      LinearLayout accpectLl = d_2.a(rootView, id);
      if (accpectLl == null) {
        break missingId;
      }

      id = R.id.btns_container;
      LinearLayout btnsContainer = d_2.a(rootView, id);
      if (btnsContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = d_2.a(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lastLogTypeTip;
      TextView lastLogTypeTip = d_2.a(rootView, id);
      if (lastLogTypeTip == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so it sets no id and cannot break out. A
      // root that is not a ConstraintLayout throws ClassCastException here, before more_btn is
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_btn;
      Button moreBtn = d_2.a(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = d_2.a(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.qq_btn;
      LinearLayout qqBtn = d_2.a(rootView, id);
      if (qqBtn == null) {
        break missingId;
      }

      id = R.id.terem_privacy_tv;
      TextView teremPrivacyTv = d_2.a(rootView, id);
      if (teremPrivacyTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      LinearLayout wechatBtn = d_2.a(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ConstraintLayout) rootView, acceptAllView, acceptIcon,
          accpectLl, btnsContainer, img, lastLogTypeTip, main, moreBtn, networkStatus, qqBtn,
          teremPrivacyTv, titleView, wechatBtn);
    }
    // id is always one of the twelve child ids, never the root's, because only a failed lookup
    // leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
