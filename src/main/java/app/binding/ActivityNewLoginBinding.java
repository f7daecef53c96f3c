/*
 * Holds typed references to the views of the activity_new_login layout so callers can reach them
 * without casting. The inflate methods build the view tree and hand it to bind. bind looks up each
 * required child by id and either constructs the binding or throws, naming the first id it could
 * not find. All fields are final and set once in the constructor. The root ConstraintLayout is
 * stored twice, as rootView and as main.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptAllView;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final LinearLayout accpectLl;

  @NonNull
  public final LinearLayout btnsContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lastLogTypeTip;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a child lookup, because
   * findChildViewById searches only beneath the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final LinearLayout qqBtn;

  @NonNull
  public final TextView teremPrivacyTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout wechatBtn;

  /**
   * Stores the references as given without checking them; only bind verifies that each one was
   * actually found in the layout.
   */
  public ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptAllView, @NonNull ImageView acceptIcon,
      @NonNull LinearLayout accpectLl, @NonNull LinearLayout btnsContainer, @NonNull ImageView img,
      @NonNull TextView lastLogTypeTip, @NonNull ConstraintLayout main, @NonNull Button moreBtn,
      @NonNull TextView networkStatus, @NonNull LinearLayout qqBtn,
      @NonNull TextView teremPrivacyTv, @NonNull TitleView titleView,
      @NonNull LinearLayout wechatBtn) {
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

  /**
   * Returns the top of the view tree, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params
    // suited to that parent. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return inside it means every child view was present.
    missingId: {
      id = R.id.accept_all_view;
      // findChildViewById searches the root's children and their descendants, so a view carrying
      // the root's own id is never matched here.
      LinearLayout acceptAllView = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllView == null) {
        break missingId;
      }

      id = R.id.accept_icon;
      ImageView acceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.accpect_ll;
      LinearLayout accpectLl = ViewBindings.findChildViewById(rootView, id);
      if (accpectLl == null) {
        break missingId;
      }

      id = R.id.btns_container;
      LinearLayout btnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnsContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lastLogTypeTip;
      TextView lastLogTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (lastLogTypeTip == null) {
        break missingId;
      }

      // No lookup and no id update happen here; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.qq_btn;
      LinearLayout qqBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqBtn == null) {
        break missingId;
      }

      id = R.id.terem_privacy_tv;
      TextView teremPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (teremPrivacyTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      LinearLayout wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both accept_icon
      // and wechat_btn gone, accept_icon is checked first and is the one named.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, acceptAllView, acceptIcon,
          accpectLl, btnsContainer, img, lastLogTypeTip, main, moreBtn, networkStatus, qqBtn,
          teremPrivacyTv, titleView, wechatBtn);
    }
    // getResourceName gives the full package:type/entry form of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
