/*
 * Runs the sign-in screen in three modes chosen by the "ActType" extra: phone login, forgotten
 * password and phone binding. A phone submit first posts the number to /phone/check, and the
 * "flag" it returns decides the next step. In login mode a registered number reveals the password
 * field (registerMode), and the second submit posts to /login/phone. In the other cases the number
 * goes on to VerifyCodeActivity. Third-party sign-in calls UMShareAPI.getPlatformInfo, whose
 * umAuthListener posts the returned profile to /login/other. Both login paths store the parsed
 * SRUserBean in UserSession, fetch resumes, post a LogoutEvent and launch MainActivity, and in
 * login mode both first require acceptLayout to be selected.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import holder.LogoutEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.location.AppLogger;
import app.location.NetworkUtil;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;

import popup.AgreementPopup;
import popup.BasePopup;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "ActType" extra. Any value other than ACT_LOGIN makes initView hide the
     * third-party, visitor, forgot-password, register and agreement controls and retitle the
     * screen.
     */
    public static final int ACT_LOGIN = 0;
    public static final int ACT_FORGET_PWD = 1;
    public static final int ACT_BIND_PHONE = 2;

    public EditText phoneEditText;//输入手机号码的edittext
    public EditText pwdEditText;//输入密码的edittext

    public Button s_ivNext, s_ivForgotPwd, s_ivRegister, visitor_bt;//访客登陆
    public ImageButton ivQQ, ivWechat;
    public int actType;
    public TextView titleText;

    public LinearLayout acceptLayout;
    public TextView terem_privacy_tv;
    public ImageView accept_icon;
    public LinearLayout accept_all;

    public TextView networkStatusText;
    public View lastLogTypeTip;

    @Override
    public void init(Bundle savedInstanceState) {
        // With no extra the value falls back to 0, so the screen opens in ACT_LOGIN mode.
        actType = getIntent().getIntExtra("ActType", 0);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Asks for the soft keyboard to be shown when the window gets focus, so the phone number
        // can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        phoneEditText = findViewById(R.id.phoneNumberIV);
        pwdEditText = findViewById(R.id.et_pwd);

        s_ivNext = findViewById(R.id.login_nextBtn);
        s_ivForgotPwd = findViewById(R.id.forgetPwdBtn);
        s_ivRegister = findViewById(R.id.loginRegisterBtn);
        visitor_bt = findViewById(R.id.visitorBtn);
        ivQQ = findViewById(R.id.qqBtn);
        ivWechat = findViewById(R.id.wechatBtn);

        titleText = findViewById(R.id.tv_title_login);

        acceptLayout = findViewById(R.id.accpect_ll);
        terem_privacy_tv = findViewById(R.id.terem_privacy_tv);
        accept_icon = findViewById(R.id.accept_icon);
        accept_all = findViewById(R.id.accept_all_view);

        networkStatusText = findViewById(R.id.networkStatus);
        lastLogTypeTip = findViewById(R.id.lastLogTypeTip);

        TitleView titleBar = findViewById(R.id.navbar_login);
        titleBar.setContentBackground(R.color.white);
        titleBar.setRightTitleClickListener(v -> finish());

        String package_str = getString(R.string.已阅读并同意_用户协议_及_隐私政策);
        SpannableString spannable1 = new SpannableString(package_str);
        // 设置特定文字的颜色
        SpannableStringBuilder spannable = new SpannableStringBuilder(package_str);

        // The agreement text must hold two 《…》 pairs: the first pair (indexOf) becomes the terms
        // link and the last pair (lastIndexOf) the privacy link. The +1 puts the closing 》 inside
        // the span. Example: in "a《b》c《d》" the first span is 1..4 and the last is 5..8. With no 《
        // at all, indexOf gives -1 and setSpan rejects it.
        int span_first = package_str.indexOf("《");// 赋值给第一个点击部分的span开始标志
        int span_first_after = package_str.indexOf("》") + 1;

        int span_last = package_str.lastIndexOf("《");// 最后一个点击部分的span开始标志
        int span_last_after = package_str.lastIndexOf("》") + 1;

        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), span_first, span_first_after, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), span_last, span_last_after, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each span opens its page in WebViewActivity, then resets the tapped widget's background
        // to transparent. updateDrawState turns off the underline, so only the colour span marks
        // the link.
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(
                        (Activity) context,
                        "http://www.vendor.example/terms",
                        getString(R.string.使用条款));
                widget.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(
                        (Activity) context,
                        "http://www.vendor.example/policy",
                        getString(R.string.隐私政策));
                widget.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickSpan1, span_first, span_first_after, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickSpan2, span_last, span_last_after, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans, and
        // the links would only be coloured text.
        terem_privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
        terem_privacy_tv.setText(spannable);


        // Forgot-password and bind modes keep only the phone field and the next button. Removing
        // the right title also drops the finish() listener that was set on it above.
        if (actType != ACT_LOGIN) {
            findViewById(R.id.ll_thirdPary).setVisibility(View.GONE);
            visitor_bt.setVisibility(View.GONE);
            s_ivForgotPwd.setVisibility(View.GONE);
            s_ivRegister.setVisibility(View.GONE);
            accept_all.setVisibility(View.GONE);
            titleText.setText(getString(actType == ACT_FORGET_PWD ? R.string.忘记密码 : R.string.绑定手机));
            titleBar.setRightTitle(null);
        } else {
            titleBar.setBackImageResource(R.drawable.ic_sort_close);

            // Prefills the phone and password that a successful /login/phone stored. Empty values
            // leave the fields untouched.
            String phone = PreferenceHelper.getString("UserPhoneNumber", "");
            if (!AppHelper.isEmptyString(phone)) {
                phoneEditText.setText(phone);
            }
            String pwd = PreferenceHelper.getString("UserPwd", "");
            if (!AppHelper.isEmptyString(pwd)) {
                pwdEditText.setText(pwd);
            }
        }
        // The selected state of acceptLayout is the only record of agreement. It starts unselected
        // each time the view is built, and each tap flips it and swaps the icon between accept and
        // accept_no.
        acceptLayout.setSelected(false);
        acceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acceptLayout.isSelected()) {
                    acceptLayout.setSelected(false);
                    accept_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.accept_no));
                } else {
                    acceptLayout.setSelected(true);
                    accept_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.accept));
                }

            }
        });
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * Hides the keyboard and shows AgreementPopup over the decor view. On confirm, callOnClick
     * flips acceptLayout to selected, which it always needs because every caller reaches here only
     * when unselected. It then replays onClick(v) with the blocked view, so the WeChat, QQ or
     * next-button action carries on. Cancel does nothing.
     */
    public void acceptAnimation(View v) {
        QMUIKeyboardHelper.hideKeyboard(phoneEditText);
        AgreementPopup shine_delivery = new AgreementPopup(LoginActivity.this);
        shine_delivery.setOnActionListener(new BasePopup.OnActionListener() {
            @Override
            public void onConfirm() {
                acceptLayout.callOnClick();
                onClick(v);
            }

            @Override
            public void onCancel() {

            }
        });
        shine_delivery.show(getWindow().getDecorView());

    }

    /**
     * Opens login mode with request code 1000 and a scene transition, the same request code that
     * startForgetPassword and startBind use.
     */
    public static void doIntent(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("ActType", ACT_LOGIN);
        ActivityCompat.startActivityForResult(activity, intent, 1000,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Result code 10002 skips super.onActivityResult. Every result, including 10002, is still
        // forwarded to UMShareAPI so that the authorization started by getPlatformInfo can report
        // back to umAuthListener.
        if (resultCode != 10002) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.wechatBtn:
                // The third-party buttons need the agreement first. If it is missing,
                // acceptAnimation replays this same click once the user confirms.
                if (acceptLayout.isSelected()) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    acceptAnimation(v);
                }
                break;
            case R.id.qqBtn:
                if (acceptLayout.isSelected()) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, umAuthListener);
                } else {
                    acceptAnimation(v);
                }
                break;
            case R.id.login_nextBtn:
                submitLogin();
                break;
            case R.id.forgetPwdBtn:
                startForgetPassword(this);
                break;

            case R.id.visitorBtn:
                // The visitor button just closes the screen without signing in.
                finish();
                break;
            case R.id.loginRegisterBtn:
                // Switches between the two phone stages by hand. True shows the password field and
                // makes submitLogin post to /login/phone; false hides the field and makes
                // submitLogin only check the number.
                registerMode = !registerMode;
                pwdEditText.setVisibility(registerMode ? View.VISIBLE : View.GONE);
                s_ivRegister.setText(getString(registerMode ? R.string.注册账号 : R.string.密码登录));
                s_ivNext.setText(getString(registerMode ? R.string.登录 : R.string.下一步));
                break;

        }
    }

    /**
     * Forgot-password mode: submitLogin sends a registered number to VerifyCodeActivity and
     * answers an unregistered one with an alert.
     */
    public static void startForgetPassword(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("IsRegister", false);
        intent.putExtra("ActType", ACT_FORGET_PWD);
        ActivityCompat.startActivityForResult(activity, intent, 1000,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * Bind mode: a registered number only gets a toast, while an unregistered one goes to
     * VerifyCodeActivity with ActType 2.
     */
    public static void startBind(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("ActType", ACT_BIND_PHONE);
        ActivityCompat.startActivityForResult(activity, intent, 1000,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * Preference key holding "qq" or "wechat" after a third-party authorization, and cleared to
     * null by submitLogin. onResume reads it to place lastLogTypeTip.
     */
    public static final String LAST_LOG_TYPE_KEY = "LastLogType";

    //缓存qq或者微信登录状态
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            startLoading();
        }

        // Maps the profile's name, uid and iconurl to nic, ava and q_id or w_id for /login/other,
        // depending on the platform. The platform is written under LAST_LOG_TYPE_KEY before the
        // request, so the tip appears on the next resume even if the server call fails.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
            stopLoading();
            Toast.makeText(activity, getString(R.string.授权成功), Toast.LENGTH_SHORT).show();
            String name = data.get("name");
            String uid = data.get("uid");
            String iconUrl = data.get("iconurl");

            Map<String, String> map = new HashMap<>();
            map.put("nic", name);//用户昵称
            map.put("ava", iconUrl);//用户头像
            if (share_media == SHARE_MEDIA.QQ) {
                //更新qq登录状态
                map.put("q_id", uid);
                PreferenceHelper.putString2(LAST_LOG_TYPE_KEY, "qq");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                //更新微信登录状态
                map.put("w_id", uid);
                PreferenceHelper.putString2(LAST_LOG_TYPE_KEY, "wechat");
            }
            // onLoadingBefore starts the loader again for the server call, and every callback ends
            // it with stopLoading.
            ApiClient.getInstance().postForm(LoginActivity.this, "/login/other", map, new ApiCallback() {
                @Override
                public void onError(ResponseBean error) {
                    stopLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading();
                    Toast.makeText(LoginActivity.this, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoadingBefore(Request request) {
                    startLoading();
                }

                @Override
                public void onSuccess(Response response, String data) {
                    stopLoading();
                    Toast.makeText(activity, getString(R.string.登录成功), Toast.LENGTH_SHORT).show();
                    // The response body is parsed straight into SRUserBean and becomes the session
                    // user. Resumes are fetched, a LogoutEvent is posted on EventBus, and
                    // MainActivity is launched.
                    SRUserBean userBean = JSON.parseObject(data, SRUserBean.class);
                    UserSession.getInstance().setCurrentUser(userBean);
                    ResumeRepository.getInstance().fetchResumes(activity, null);
                    EventBus.getDefault().post(new LogoutEvent());
                    MainActivity.launch(LoginActivity.this);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // A failed or cancelled authorization only clears the loader and shows a toast; no
            // server request is made.
            stopLoading();
            Toast.makeText(activity, getString(R.string.失败) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            AppLogger.error("失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            stopLoading();
            Toast.makeText(activity, getString(R.string.取消登录), Toast.LENGTH_SHORT).show();
            AppLogger.error("取消");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the offline banner is refreshed each time the screen returns.
        updateNetworkStatus();

        //登录状态提醒
        lastLogTypeTip.setVisibility(View.GONE);
        // The tip is hidden on each resume and shown only for "qq" or "wechat". It is constrained
        // start-to-start and end-to-end with that button, for example R.id.wechatBtn for "wechat".
        // "phone", null or any other value leaves targetViewId at 0, so the tip stays hidden. The
        // cast requires the tip's layout params to be ConstraintLayout.LayoutParams.
        String lastLogType = PreferenceHelper.getString(LAST_LOG_TYPE_KEY, null);
        if (lastLogType != null) {
            int targetViewId = 0;
            switch (lastLogType) {
                case "qq":
                    targetViewId = R.id.qqBtn;
                    break;
                case "wechat":
                    targetViewId = R.id.wechatBtn;
                    break;
                case "phone":
                    targetViewId = 0;
                    break;
            }
            if (targetViewId != 0) {
                lastLogTypeTip.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) lastLogTypeTip.getLayoutParams();
                layoutParams.startToStart = targetViewId;
                layoutParams.endToEnd = targetViewId;
                lastLogTypeTip.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Each call starts a new background thread for NetworkUtil.isAvailable. The result is posted
     * back with runOnUiThread because views may only be changed on the main thread. networkStatus
     * is visible only when offline.
     */
    public void updateNetworkStatus() {
        new Thread() {
            @Override
            public void run() {
                boolean connected = NetworkUtil.isAvailable();
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (connected) {
                            getNetworkStatusText(LoginActivity.this).setVisibility(View.GONE);
                        } else {
                            getNetworkStatusText(LoginActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * The trimmed phone is checked before the agreement: an empty or invalid number stops with a
     * toast. In login mode a missing agreement goes through acceptAnimation with the next button,
     * so confirming resubmits. The last third-party type is then cleared, in every mode, before
     * either request is sent.
     */
    public final void submitLogin() {
        final String phone = phoneEditText.getText().toString().trim();// 获取输入的号码

        if (phone.length() == 0) {// 验证手机号码
            Toast.makeText(this, getString(R.string.请输入手机号码), Toast.LENGTH_SHORT).show();
            return;
        } else if (!AppHelper.isValidPhone(phone)) {
            Toast.makeText(this, getString(R.string.请输入正确的手机号), Toast.LENGTH_SHORT).show();
            return;
        }
        if (actType == ACT_LOGIN) {
            if (!acceptLayout.isSelected()) {
                acceptAnimation(findViewById(R.id.login_nextBtn));
                return;
            }
        }
        PreferenceHelper.putString2(LAST_LOG_TYPE_KEY, null);
        // registerMode false is stage one: ask the server whether the number is registered.
        if (!registerMode) {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            ApiClient.getInstance().postForm(LoginActivity.this, "/phone/check", map, new ApiCallback() {
                @Override
                public void onError(ResponseBean error) {
                    stopLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading();
                    Toast.makeText(LoginActivity.this, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoadingBefore(Request request) {
                    startLoading();
                }

                @Override
                public void onSuccess(Response response, final String data) {
                    // The answer is handled inside runOnUiThread before views, dialogs or
                    // activities are touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                            try {
                                Bundle trans = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
                                //根据flag值判定是否有账号 若flag为1 则已经存在 0 不存在
                                JSONObject object = new JSONObject(data);
                                // flag 1 means registered and 0 means not; any other value only
                                // stops the loader. A missing flag or malformed JSON throws into
                                // the catch below, which just logs.
                                int flag = object.getInt("flag");

                                // 检测该手机号是否注册过
                                if (flag == 1) {// 已经注册过
                                    //如果是登录页面
                                    if (actType == ACT_LOGIN) {
                                        //显示密码输入框
                                        pwdEditText.setVisibility(View.VISIBLE);//显示密码
                                        pwdEditText.requestFocus();//获取焦点
                                        // Registered number in login mode: the screen switches to
                                        // stage two, so the next submit posts phone and password.
                                        registerMode = true;
                                        s_ivRegister.setText(getString(R.string.注册账号));//更改文字内容
                                        s_ivNext.setText(getString(R.string.登录));
                                    } else if (actType == ACT_FORGET_PWD) {//忘记密码
                                        Intent i = new Intent(LoginActivity.this, VerifyCodeActivity.class);
                                        i.putExtra("PhoneNumber", phone);
                                        i.putExtra("ActType", actType);
                                        // Request code 0 here, while the static launchers of this
                                        // screen use 1000.
                                        ActivityCompat.startActivityForResult(LoginActivity.this, i, 0, trans);
                                    } else {
                                        // The isFinishing checks keep the toast and the alerts
                                        // from being shown by an activity that is already closing.
                                        if (!isFinishing()) {
                                            Toast.makeText(LoginActivity.this, "该手机号已注册", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else if (flag == 0) {// 还没有注册
                                    if (!isFinishing()) {
                                        if (actType == ACT_FORGET_PWD) {
                                            DialogUtils.showAlert(LoginActivity.this,
                                                    getString(R.string.该手机号还未注册));
                                        } else {
                                            // "sole" is optional. Only a value of 1 shows the
                                            // alert and returns before VerifyCodeActivity, in both
                                            // login and bind modes.
                                            boolean userSole = object.has("sole") ? object.getInt("sole") == 1 : false;
                                            if (userSole) {
                                                DialogUtils.showAlert(LoginActivity.this,
                                                        getString(R.string.检测到您注销账户未满3天));
                                                return;
                                            }
                                            // An unregistered number in login or bind mode
                                            // continues to code verification, carrying the phone
                                            // and the current ActType.
                                            Intent i = new Intent(LoginActivity.this, VerifyCodeActivity.class);
                                            i.putExtra("PhoneNumber", phone);
                                            i.putExtra("ActType", actType);
                                            ActivityCompat.startActivityForResult(LoginActivity.this, i, 0, trans);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                String d = e.getLocalizedMessage();
                                Log.d("D", d);
                            }
                        }
                    });
                }
            });
        } else {
            String password = pwdEditText.getText().toString().trim();
            // Length is counted after trim and must be 6 to 20 inclusive. For example, 5 or 21
            // characters are rejected with a toast and no request is sent.
            if (password.length() < 6 || password.length() > 20) {
                Toast.makeText(this, getString(R.string.请输入6_20位字符的密码), Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("password", password);
            String url = "/login/phone";
            ApiClient.getInstance().postForm(LoginActivity.this, url, map, new ApiCallback() {
                @Override
                public void onError(ResponseBean error) {
                    stopLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading();
                    Toast.makeText(LoginActivity.this, getString(R.string.登录失败_请重试), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoadingBefore(Request request) {
                    startLoading();
                }

                @Override
                public void onSuccess(Response response, String data) {
                    stopLoading();
                    Toast.makeText(LoginActivity.this, getString(R.string.登录成功), Toast.LENGTH_SHORT).show();
                    SRUserBean userBean = JSON.parseObject(data, SRUserBean.class);
                    UserSession.getInstance().setCurrentUser(userBean);
                    ResumeRepository.getInstance().fetchResumes(LoginActivity.this, null);
                    // These saved values are what initView prefills the next time the screen opens
                    // in login mode.
                    PreferenceHelper.putString2("UserPhoneNumber", phone);
                    PreferenceHelper.putString2("UserPwd", password);

                    // Result 10001 goes to whichever caller launched this screen with request code
                    // 1000.
                    setResult(10001);
                    EventBus.getDefault().post(new LogoutEvent());
                    MainActivity.launch(LoginActivity.this);
                }
            });
        }
    }

    /**
     * Static accessors over the public fields. updateNetworkStatus uses getNetworkStatusText from
     * inside its Runnable.
     */
    public static LinearLayout getAcceptLayout(LoginActivity loginActivity) {
        return loginActivity.acceptLayout;
    }

    public static ImageView getAcceptIcon(LoginActivity loginActivity) {
        return loginActivity.accept_icon;
    }

    public static TextView getNetworkStatusText(LoginActivity loginActivity) {
        return loginActivity.networkStatusText;
    }

    public static int getActType(LoginActivity loginActivity) {
        return loginActivity.actType;
    }

    public static EditText getPwdInput(LoginActivity loginActivity) {
        return loginActivity.pwdEditText;
    }

    /**
     * False at start. The register button toggles it, a flag of 1 in login mode sets it to true,
     * and setRegisterMode assigns it directly.
     */
    public boolean registerMode;

    /**
     * Returns the value it stores. Unlike the register button, it changes no views, so the
     * password field and button labels stay as they were.
     */
    public static boolean setRegisterMode(LoginActivity loginActivity, boolean s) {
        loginActivity.registerMode = s;
        return s;
    }

    public static Button getRegisterButton(LoginActivity loginActivity) {
        return loginActivity.s_ivRegister;
    }

    public static Button getNextButton(LoginActivity loginActivity) {
        return loginActivity.s_ivNext;
    }
}
