/*
 * Binds the login screen layout R.layout.activity_login, whose root is a RelativeLayout, to typed
 * references for twenty child views. Both inflate methods inflate the layout and end in bind,
 * which can also be called on a view that is already inflated. bind looks up each required ID in a
 * fixed order and throws on the first one that is absent, so a binding that bind returns has every
 * field set to a found view. The fields are final and are set once by the constructor, and getRoot
 * returns the same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ooftf.operation.OperationEditText;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast there to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptAllView;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final LinearLayout accpectLl;

  @NonNull
  public final LinearLayout contentId;

  @NonNull
  public final OperationEditText etPwd;

  @NonNull
  public final Button forgetPwdBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView lastLogTypeTip;

  @NonNull
  public final LinearLayout llThirdPary;

  @NonNull
  public final AppCompatButton loginNextBtn;

  @NonNull
  public final Button loginRegisterBtn;

  @NonNull
  public final TitleView navbarLogin;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final EditText phoneNumberIV;

  @NonNull
  public final ImageButton qqBtn;

  @NonNull
  public final TextView teremPrivacyTv;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final Button visitorBtn;

  @NonNull
  public final ImageButton wechatBtn;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptAllView, @NonNull ImageView acceptIcon,
      @NonNull LinearLayout accpectLl, @NonNull LinearLayout contentId,
      @NonNull OperationEditText etPwd, @NonNull Button forgetPwdBtn,
      @NonNull Guideline guideline, @NonNull TextView hintTV, @NonNull TextView lastLogTypeTip,
      @NonNull LinearLayout llThirdPary, @NonNull AppCompatButton loginNextBtn,
      @NonNull Button loginRegisterBtn, @NonNull TitleView navbarLogin,
      @NonNull TextView networkStatus, @NonNull EditText phoneNumberIV, @NonNull ImageButton qqBtn,
      @NonNull TextView teremPrivacyTv, @NonNull TextView tvTitleLogin, @NonNull Button visitorBtn,
      @NonNull ImageButton wechatBtn) {
    this.rootView = rootView;
    this.acceptAllView = acceptAllView;
    this.acceptIcon = acceptIcon;
    this.accpectLl = accpectLl;
    this.contentId = contentId;
    this.etPwd = etPwd;
    this.forgetPwdBtn = forgetPwdBtn;
    this.guideline = guideline;
    this.hintTV = hintTV;
    this.lastLogTypeTip = lastLogTypeTip;
    this.llThirdPary = llThirdPary;
    this.loginNextBtn = loginNextBtn;
    this.loginRegisterBtn = loginRegisterBtn;
    this.navbarLogin = navbarLogin;
    this.networkStatus = networkStatus;
    this.phoneNumberIV = phoneNumberIV;
    this.qqBtn = qqBtn;
    this.teremPrivacyTv = teremPrivacyTv;
    this.tvTitleLogin = tvTitleLogin;
    this.visitorBtn = visitorBtn;
    this.wechatBtn = wechatBtn;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when it attaches, and bind needs the new view; the parent is still passed so
    // it can supply layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent; with a null
    // parent, addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The block is left early with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, which lets the code after the block report it; if both
    // accept_icon and wechatBtn are absent, the message names only accept_icon, because its check
    // comes earlier and the later checks never run.
    missingId: {
      id = R.id.accept_all_view;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID placed
      // on the root would not match here.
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

      id = R.id.contentId;
      LinearLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      OperationEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.forgetPwdBtn;
      Button forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      // This ID comes from the com.qmuiteam.qmui R class rather than the app's own, so the lookup
      // succeeds only when that constant equals the ID the layout gives the Guideline.
      id = com.qmuiteam.qmui.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.lastLogTypeTip;
      TextView lastLogTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (lastLogTypeTip == null) {
        break missingId;
      }

      id = R.id.ll_thirdPary;
      LinearLayout llThirdPary = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPary == null) {
        break missingId;
      }

      id = R.id.login_nextBtn;
      AppCompatButton loginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.loginRegisterBtn;
      Button loginRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterBtn == null) {
        break missingId;
      }

      id = R.id.navbar_login;
      TitleView navbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (navbarLogin == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.phoneNumberIV;
      EditText phoneNumberIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberIV == null) {
        break missingId;
      }

      id = R.id.qqBtn;
      ImageButton qqBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqBtn == null) {
        break missingId;
      }

      id = R.id.terem_privacy_tv;
      TextView teremPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (teremPrivacyTv == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.visitorBtn;
      Button visitorBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitorBtn == null) {
        break missingId;
      }

      id = R.id.wechatBtn;
      ImageButton wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if bind
      // was given a root of another type.
      return new ActivityLoginBinding((RelativeLayout) rootView, acceptAllView, acceptIcon,
          accpectLl, contentId, etPwd, forgetPwdBtn, guideline, hintTV, lastLogTypeTip,
          llThirdPary, loginNextBtn, loginRegisterBtn, navbarLogin, networkStatus, phoneNumberIV,
          qqBtn, teremPrivacyTv, tvTitleLogin, visitorBtn, wechatBtn);
    }
    // Turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, not as a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
