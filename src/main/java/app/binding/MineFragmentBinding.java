/*
 * Typed holder for the mine_fragment layout: a LinearLayout root plus twenty child views, namely
 * one ImageView, two ImageButtons, a RadiusCardView, a SmartRefreshLayout, three TextViews and
 * twelve LinearLayouts. inflate always inflates without attaching, optionally adds the result to
 * the given parent, and then calls bind. bind looks up each child id in the order the fields are
 * declared, returns a filled holder only when all twenty are found, and otherwise throws a
 * NullPointerException naming the first missing id. getRoot returns the same root that was bound.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind constructs an instance only after every one of its twenty lookups has returned a non-null
 * view.
 */
public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageview;

  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final RadiusCardView cardview;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCvEn;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final LinearLayout llMbti;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llXiaohongshu;

  @NonNull
  public final LinearLayout llZzz;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vipLinearlayout;

  @NonNull
  public final TextView vipstatusBtn;

  @NonNull
  public final TextView vipstatusTv;

  /**
   * The constructor stores the references exactly as given, without lookups or null checks; bind
   * is the path that checks each view first.
   */
  public MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImageview,
      @NonNull ImageButton btnContact, @NonNull ImageButton btnSettings,
      @NonNull RadiusCardView cardview, @NonNull LinearLayout llAbout, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llCvEn, @NonNull LinearLayout llGuide, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llLetter, @NonNull LinearLayout llMbti, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llXiaohongshu,
      @NonNull LinearLayout llZzz, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvName, @NonNull LinearLayout vipLinearlayout,
      @NonNull TextView vipstatusBtn, @NonNull TextView vipstatusTv) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout params from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params for the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id keeps the value
    // set just before that lookup; if avatar_imageview and btn_contact resolve but btn_settings
    // does not, id equals R.id.btn_settings and the message ends with its resource name.
    missingId: {
      id = R.id.avatar_imageview;
      ImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      ImageButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cardview;
      // The lookup is typed by its assignment target, so a view with this id that is not a
      // RadiusCardView fails with ClassCastException instead of taking the missing-id path.
      RadiusCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_cv_en;
      LinearLayout llCvEn = ViewBindings.findChildViewById(rootView, id);
      if (llCvEn == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_mbti;
      LinearLayout llMbti = ViewBindings.findChildViewById(rootView, id);
      if (llMbti == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_xiaohongshu;
      LinearLayout llXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (llXiaohongshu == null) {
        break missingId;
      }

      id = R.id.ll_zzz;
      LinearLayout llZzz = ViewBindings.findChildViewById(rootView, id);
      if (llZzz == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is read from the cn.smssdk.gui package's R class rather than the app's own R, so
      // the view found is whichever child carries that resource id.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_linearlayout;
      LinearLayout vipLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLinearlayout == null) {
        break missingId;
      }

      id = R.id.vipstatus_btn;
      TextView vipstatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipstatusBtn == null) {
        break missingId;
      }

      id = R.id.vipstatus_tv;
      TextView vipstatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipstatusTv == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root type throws
      // ClassCastException after all twenty lookups succeed.
      return new MineFragmentBinding((LinearLayout) rootView, avatarImageview, btnContact,
          btnSettings, cardview, llAbout, llCode, llCvEn, llGuide, llInvite, llLetter, llMbti,
          llShare, llVideo, llXiaohongshu, llZzz, refreshLayout, tvName, vipLinearlayout,
          vipstatusBtn, vipstatusTv);
    }
    // This point is reached only after a break; getResourceName turns the failing id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
