/*
 * Shows the login screen, which makes the user accept an agreement before social login and then
 * trades the platform profile for an app session. A tap on the WeChat or QQ button asks UMShareAPI
 * for that platform's profile. If the agreement row is not yet selected, the tap first plays an
 * animation, and accepting it selects the row and starts the same request. authListener gets the
 * profile, posts it to /login/other, stores the returned user in UserSession and opens
 * MainActivity. The selected state of acceptLayout is the flag both buttons read, and
 * onActivityResult forwards every result to UMShareAPI.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import holder.LogoutEvent;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.Map;

import app.location.AppLogger;
import app.location.NetworkUtil;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DebouncedClickListener;
import app.util2.DisplayUtils;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import androidx.core.app.ActivityCompat;

import org.greenrobot.eventbus.EventBus;

import anim.AcceptAnimator;
import anim.AnimationCallbacks;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * initView fills the view fields from activity_new_login. Everything else reads those views
 * through the fields or through the static getters below.
 */
public class NewLoginActivity extends BaseActivity {

    public TitleView titleView;

    public LinearLayout wechatBtn;
    public LinearLayout qqBtn;
    public Button moreBtn;

    public LinearLayout acceptAllView ;
    public LinearLayout acceptLayout;
    public TextView privacyTv;
    public ImageView acceptIcon;
    public View lastLogTypeTip;

    public TextView networkStatus;

    public static void doIntent(Activity activity) {
        // Starts this activity from the caller with a scene-transition options bundle built from
        // that caller.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, NewLoginActivity.class);
        ActivityCompat.startActivity(activity, intent, bundle);
    }

    /**
     * Nothing is read from the launching intent, so this screen needs no extras.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initView() {

        titleView = findViewById(R.id.title_view);

        wechatBtn = findViewById(R.id.wechat_btn);
        qqBtn = findViewById(R.id.qq_btn);
        moreBtn = findViewById(R.id.more_btn);

        acceptLayout = findViewById(R.id.accpect_ll);
        privacyTv = findViewById(R.id.terem_privacy_tv);
        acceptIcon = findViewById(R.id.accept_icon);
        acceptAllView = findViewById(R.id.accept_all_view);

        lastLogTypeTip = findViewById(R.id.lastLogTypeTip);

        networkStatus = findViewById(R.id.networkStatus);

        // Runs before the buttons get their listeners. It leaves the agreement row unselected, so
        // the first tap on WeChat or QQ goes through acceptAnimation.
        initPrivacyText();

        // DebouncedClickListener sends taps to onSingleClick. The selected state of acceptLayout
        // is the agreement flag checked here.
        wechatBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!acceptLayout.isSelected()) {
                    acceptAnimation(v);
                } else {
                    // Asks UMShareAPI for the WeChat profile. The result comes back through
                    // authListener, whose onStart shows the spinner.
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                }

            }
        });
        qqBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!acceptLayout.isSelected()) {
                    acceptAnimation(v); // - 启动验收动画
                } else {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                }
            }
        });

        // The more button opens the bottom sheet that leads to phone login. It does not check the
        // agreement flag.
        moreBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLoginChoice(NewLoginActivity.this); // - 展示登录方式选择
            }
        });
    }

    /**
     * 未勾选协议时播放提示动画，动画结束后自动勾选并继续对应平台的登录
     */
    public void acceptAnimation(View view) {
        // Plays the prompt over the window's decor view. Only onAccepted goes on with the login;
        // onCancelled does nothing and leaves the row unselected.
        AcceptAnimator acceptAnimator = new AcceptAnimator(this);
        acceptAnimator.setListener(new AnimationCallbacks.Listener() {
            @Override
            public void onAccepted() {
                // callOnClick runs the row's own toggle listener. An unselected row becomes
                // selected and its icon changes to the accepted drawable, just as with a manual
                // tap.
                getAcceptLayout(NewLoginActivity.this).callOnClick();
                // The tapped view picks the platform: the WeChat button leads to WEIXIN and the QQ
                // button to QQ. Any other view only ticks the box.
                if (view.equals(getWechatBtn(NewLoginActivity.this))) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                } else if (view.equals(getQqBtn(NewLoginActivity.this))) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                }
            }

            @Override
            public void onCancelled() {

            }
        });

        acceptAnimator.show(getWindow().getDecorView());
    }


    /**
     * 第三方登录回调
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The spinner stays up until onComplete, onError or onCancel stops it.
            startLoading();
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            // Stops the authorization spinner. The login request below starts its own spinner in
            // onLoadingBefore.
            stopLoading();
            Toast.makeText(activity, getString(R.string.授权成功), Toast.LENGTH_SHORT).show();

            // Reads the profile keys name, uid and iconurl. A missing key puts null into the form
            // map.
            String nickName = data.get("name");
            String userID = data.get("uid");
            String headImage = data.get("iconurl");

            Map<String, String> token = new HashMap<>();
            token.put("nic", nickName);
            token.put("ava", headImage);

            // The platform decides the id field: QQ sends uid as q_id and WeChat sends it as w_id.
            // Any other platform sends neither.
            if (platform == SHARE_MEDIA.QQ) {
                token.put("q_id", userID);
                // LastLogType is saved here, before the server answers. onResume therefore marks
                // this platform as the last one used even if the login request then fails.
                PreferenceHelper.putString2("LastLogType", "qq");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                token.put("w_id", userID);
                PreferenceHelper.putString2("LastLogType", "wechat");
            }

            // 发起登录请求
            ApiClient.getInstance().postForm(NewLoginActivity.this, "/login/other", token, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request request) {
                    startLoading(); // - 开始加载
                }

                @Override
                public void onSuccess(Response response, String content) {
                    stopLoading(); // - 停止加载
                    Toast.makeText(activity, getString(R.string.登录成功), Toast.LENGTH_SHORT).show();

                    // Parses the response body into SRUserBean and makes it the current user
                    // before the resume fetch and the event post below.
                    SRUserBean userBean = JSON.parseObject(content, SRUserBean.class);
                    UserSession.getInstance().setCurrentUser(userBean);

                    // Starts loading the user's resumes with no callback.
                    ResumeRepository.getInstance().fetchResumes(activity,null);

                    // - 登录成功后，投送事件到总线
                    EventBus.getDefault().post(new LogoutEvent());

                    // Opens the main screen once the session holds the new user.
                    MainActivity.launch(NewLoginActivity.this);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading(); // - 停止加载
                    Toast.makeText(NewLoginActivity.this, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
                }

                // A server-side error only hides the spinner. Unlike onFailure, it shows no
                // message.
                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading(); // - 停止加载
                }
            });
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable t) {
            // Shows the localized failure text followed by the throwable's message.
            stopLoading();
            Toast.makeText(activity, getString(R.string.失败)+t.getMessage(), Toast.LENGTH_SHORT).show();
            AppLogger.error("失败了");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            stopLoading();
            Toast.makeText(activity, getString(R.string.取消登录), Toast.LENGTH_SHORT).show(); // - 取消登录
            AppLogger.error("取消");
        }
    };

    /**
     * These static getters give the inner listeners this activity's views. They return the fields
     * as they are, so they are null before initView.
     */
    public static LinearLayout getAcceptLayout(NewLoginActivity a){
        return a.acceptLayout;
    }

    public static void showLoginChoice(NewLoginActivity a){
        a.showPhoneLoginDialog();
    }

    public static ImageView getAcceptIcon(NewLoginActivity a){
        return a.acceptIcon;
    }

    public static LinearLayout getWechatBtn(NewLoginActivity a){
        return a.wechatBtn;
    }

    public static LinearLayout getQqBtn(NewLoginActivity a){
        return a.qqBtn;
    }

    public static TextView getNetworkStatus(NewLoginActivity a){
        return a.networkStatus;
    }

    /**
     * 网络连接验证（通过线程安全UI更新）
     */
    public void updateNetworkStatus() {
        // The connectivity check runs on a plain background thread. Only the visibility change is
        // posted back with runOnUiThread, because views may only be touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                final boolean isConnect = NetworkUtil.isAvailable();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When connected, the offline banner is hidden; when not connected, it is
                        // shown.
                        if (isConnect){
                            getNetworkStatus(NewLoginActivity.this).setVisibility(View.GONE);
                        }else{
                            getNetworkStatus(NewLoginActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * The agreement string must hold two titles in 《》 brackets. The first pair becomes the terms
     * link and the last pair the privacy link. Both are tinted with main_color and drawn without
     * underline.
     */
    public final void initPrivacyText() {
        //获取资源的字符串
        String privacy_content = getString(R.string.已阅读并同意_用户协议_及_隐私政策);

        //使用String创建一SpannableString对象
        SpannableString spannableString = new SpannableString(privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacy_content);

        // 用户协议开始, 结束位置index
        int termsStart = privacy_content.indexOf("《");
        // The +1 makes the exclusive end index include the closing bracket. For example, with 《 at
        // 5 and 》 at 10, the span covers 5 to 11, brackets included. If there is only one pair,
        // the first and last indices match and both spans cover the same title.
        int termsEnd = privacy_content.indexOf("》") + 1;
        // 隐私政策开始, 结束位置index
        int policyStart = privacy_content.lastIndexOf("《");
        int policyEnd = privacy_content.lastIndexOf("》") + 1;

        builder.setSpan(new ForegroundColorSpan(
                getColor(R.color.main_color)), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(
                getColor(R.color.main_color)),policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置超链接
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                WebViewActivity.start((Activity) context, "http://www.app.example/terms", getString(R.string.使用条款));
                // Clears the background the click leaves on the TextView.
                widget.setBackgroundColor(0);
            }
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                // Keeps the link's color from ForegroundColorSpan but removes the default
                // underline.
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                WebViewActivity.start((Activity) context, "http://www.app.example/policy", getString(R.string.隐私政策));
                widget.setBackgroundColor(0);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                ds.setUnderlineText(false); // 去除下划线
            }
        };

        // 关联点击事件
        builder.setSpan(clickableSpan1, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpans only receive taps because LinkMovementMethod is set on the TextView
        // next.
        builder.setSpan(clickableSpan2, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//设置TextView可点击
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());

//把构建的spanna装载到TextView中
        privacyTv.setText(builder);

        // Starts unchecked. The row's selected state is the agreement flag that both login buttons
        // check.
        acceptLayout.setSelected(false);

        // Each tap flips the selected state and swaps the icon to match: accept when selected,
        // accept_no when not.
        acceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAcceptLayout(NewLoginActivity.this).isSelected()) {
                    getAcceptLayout(NewLoginActivity.this).setSelected(false);
                    getAcceptIcon(NewLoginActivity.this).setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.accept_no));
                } else {
                    getAcceptLayout(NewLoginActivity.this).setSelected(true);
                    getAcceptIcon(NewLoginActivity.this).setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.accept));
                }
            }
        });

    }


    public final void showPhoneLoginDialog() {
        QMUIBottomSheet.BottomListSheetBuilder builde = new QMUIBottomSheet.BottomListSheetBuilder(activity);

        // Builds a centered, non-draggable list sheet with a cancel button. Any item click
        // dismisses the sheet and opens LoginActivity, whatever the position.
        builde.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setAddCancelBtn(true)
                .setCancelText(context.getString(R.string.取消))
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        LoginActivity.doIntent(NewLoginActivity.this);
                    }
                });
        // Only one item is added, the phone login entry.
        builde.addItem(LocaleStrings.getString(activity,R.string.手机号登录));
        builde.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with code 10002 skip the base class. Every result, 10002 included, is still
        // passed to UMShareAPI.
        if (resultCode != 10002)
            super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks connectivity again each time the screen returns to the front.
        updateNetworkStatus();

        // The tip is hidden by default. It shows only when a last login type is stored and it is
        // not phone.
        lastLogTypeTip.setVisibility(View.GONE);
        String type = PreferenceHelper.getString("LastLogType",null);
        if (type != null && !type.equals("phone")){
            lastLogTypeTip.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lastLogTypeTip.getLayoutParams();
            // Moves the tip next to the last-used button. wechat gives 21-8 = 13 dp and any other
            // type, such as qq, gives 77-8 = 69 dp, converted to pixels.
            layoutParams.topMargin = DisplayUtils.dpToPx(this,type.equals("wechat")?21-8:77-8);
            lastLogTypeTip.setLayoutParams(layoutParams);
        }
    }
}
