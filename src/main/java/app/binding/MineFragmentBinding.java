package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;

import x2.c_2;
import x2.d_2;

/**
 * Holder for R.layout.mine_fragment: a LinearLayout root and twenty required child views, each
 * checked by bind.
 */
public final class MineFragmentBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageView avatarImageview;

  @m0_2
  public final ImageButton btnContact;

  @m0_2
  public final ImageButton btnSettings;

  @m0_2
  public final RadiusCardView cardview;

  @m0_2
  public final LinearLayout llAbout;

  @m0_2
  public final LinearLayout llCode;

  @m0_2
  public final LinearLayout llCvEn;

  @m0_2
  public final LinearLayout llGuide;

  @m0_2
  public final LinearLayout llInvite;

  @m0_2
  public final LinearLayout llLetter;

  @m0_2
  public final LinearLayout llMbti;

  @m0_2
  public final LinearLayout llShare;

  @m0_2
  public final LinearLayout llVideo;

  @m0_2
  public final LinearLayout llXiaohongshu;

  @m0_2
  public final LinearLayout llZzz;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  @m0_2
  public final TextView tvName;

  @m0_2
  public final LinearLayout vipLinearlayout;

  @m0_2
  public final TextView vipstatusBtn;

  @m0_2
  public final TextView vipstatusTv;

  public MineFragmentBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView avatarImageview,
      @m0_2 ImageButton btnContact, @m0_2 ImageButton btnSettings,
      @m0_2 RadiusCardView cardview, @m0_2 LinearLayout llAbout, @m0_2 LinearLayout llCode,
      @m0_2 LinearLayout llCvEn, @m0_2 LinearLayout llGuide, @m0_2 LinearLayout llInvite,
      @m0_2 LinearLayout llLetter, @m0_2 LinearLayout llMbti, @m0_2 LinearLayout llShare,
      @m0_2 LinearLayout llVideo, @m0_2 LinearLayout llXiaohongshu,
      @m0_2 LinearLayout llZzz, @m0_2 SmartRefreshLayout refreshLayout,
      @m0_2 TextView tvName, @m0_2 LinearLayout vipLinearlayout,
      @m0_2 TextView vipstatusBtn, @m0_2 TextView vipstatusTv) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.btnContact = btnContact;
    this.btnSettings = btnSettings;
    this.cardview = cardview;
    this.llAbout = llAbout;
    this.llCode = llCode;
    this.llCvEn = llCvEn;
    this.llGuide = llGuide;
    this.llInvite = llInvite;
    this.llLetter = llLetter;
    this.llMbti = llMbti;
    this.llShare = llShare;
    this.llVideo = llVideo;
    this.llXiaohongshu = llXiaohongshu;
    this.llZzz = llZzz;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.vipLinearlayout = vipLinearlayout;
    this.vipstatusBtn = vipstatusBtn;
    this.vipstatusTv = vipstatusTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static MineFragmentBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static MineFragmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false and attaches through addView, so bind sees
    // the same root either way. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static MineFragmentBinding bind(@m0_2 View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the first missing view.
    int id;
    // Lookups go in field order. A single null result skips construction entirely, so no binding
    // with a null field is returned.
    missingId: {
      id = R.id.avatar_imageview;
      ImageView avatarImageview = d_2.a(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      ImageButton btnContact = d_2.a(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = d_2.a(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cardview;
      RadiusCardView cardview = d_2.a(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = d_2.a(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = d_2.a(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_cv_en;
      LinearLayout llCvEn = d_2.a(rootView, id);
      if (llCvEn == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = d_2.a(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = d_2.a(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = d_2.a(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_mbti;
      LinearLayout llMbti = d_2.a(rootView, id);
      if (llMbti == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = d_2.a(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = d_2.a(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_xiaohongshu;
      LinearLayout llXiaohongshu = d_2.a(rootView, id);
      if (llXiaohongshu == null) {
        break missingId;
      }

      id = R.id.ll_zzz;
      LinearLayout llZzz = d_2.a(rootView, id);
      if (llZzz == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // tv_name is taken from cn.smssdk.gui.R, not the app's R. The layout's view must carry that
      // same id value, or bind throws here naming tv_name.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_linearlayout;
      LinearLayout vipLinearlayout = d_2.a(rootView, id);
      if (vipLinearlayout == null) {
        break missingId;
      }

      id = R.id.vipstatus_btn;
      TextView vipstatusBtn = d_2.a(rootView, id);
      if (vipstatusBtn == null) {
        break missingId;
      }

      id = R.id.vipstatus_tv;
      TextView vipstatusTv = d_2.a(rootView, id);
      if (vipstatusTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // twenty lookups have succeeded.
      return new MineFragmentBinding((LinearLayout) rootView, avatarImageview, btnContact,
          btnSettings, cardview, llAbout, llCode, llCvEn, llGuide, llInvite, llLetter, llMbti,
          llShare, llVideo, llXiaohongshu, llZzz, refreshLayout, tvName, vipLinearlayout,
          vipstatusBtn, vipstatusTv);
    }
    // getResourceName gives a package:type/name string, for example one ending in id/ll_zzz, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers declare nothing and never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
