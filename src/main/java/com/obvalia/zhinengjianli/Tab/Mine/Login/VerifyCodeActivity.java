/*
 * Screen where the user receives and enters an SMS verification code for the phone number passed
 * in the intent. Code requests go through the SMS SDK, whose callbacks return via SmsEventHandler
 * and the runnables it queues. A successful request starts a 60-second resend countdown, and its
 * start time is saved in preferences so a reopened screen resumes the countdown instead of sending
 * again. The next button forwards the typed code to SetPasswordActivity, while checkVerifyCode
 * verifies it through the SDK or, for ActType 1, through /code/check. umAuthListener completes the
 * third-party login offered when sending fails.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeView.VerifyCodeView;

import androidx.annotation.Nullable;

import holder.LogoutEvent;

import okhttp3.Request;
import okhttp3.Response;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.location.AppLogger;
import app.location.DelayedTask;


import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DebouncedClickListener;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;

import org.greenrobot.eventbus.EventBus;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import androidx.core.content.ContextCompat;

/**
 * 验证码页
 */
public class VerifyCodeActivity extends BaseActivity {
    /**
     * Resend cooldown in seconds; it is multiplied by 1000 wherever a timer length or elapsed-time
     * check needs milliseconds.
     */
    public static final int COUNTDOWN_SECONDS = 60;

    public TextView hintTextView;
    public Button sendCodeButton;
    public VerifyCodeView verifyCodeView;
    public Button nextButton;

    /**
     * Set at the end of the first onStart, so coming back from another screen neither resends nor
     * restarts the countdown.
     */
    public boolean started = false;//是否启动过
    /**
     * Template id passed with every code request.
     */
    public static final String TEMPLATE_ID = "1233269";
    public String phoneNumber;
    /**
     * Read from the launching intent in init, defaulting to 0; the value 1 switches
     * checkVerifyCode to the server check, and the value is forwarded to SetPasswordActivity.
     */
    public int actType;

    /**
     * Assigned by startTimer and by the resume branch of onStart; onDestroy cancels whichever
     * instance the field holds last.
     */
    public SendCodeCountDownTimer countDownTimer;
    /**
     * Kept so onDestroy unregisters the same handler instance that registerSmsHandler registered.
     */
    public EventHandler smsEventHandler;
    /**
     * Drives the send button: not clickable and grey, showing remaining seconds, while ticking;
     * clickable again in the main colour when finished.
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture 总毫秒数
         * @param countDownInterval 间隔
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//间隔时会调用这个方法
            //显示剩余秒数
            getSendCodeButton(VerifyCodeActivity.this).setClickable(false);
            getSendCodeButton(VerifyCodeActivity.this).setTextColor(VerifyCodeActivity.this.getResources().getColor(R.color.text_hint_999));
            // Integer division floors the remaining time, e.g. 59400 ms shows (59).
            getSendCodeButton(VerifyCodeActivity.this).setText(getString(R.string.重新发送)+" (" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {//结束的时候调用这个方法
            getSendCodeButton(VerifyCodeActivity.this).setClickable(true);
            getSendCodeButton(VerifyCodeActivity.this).setTextColor(VerifyCodeActivity.this.getResources().getColor(R.color.main_color));
            getSendCodeButton(VerifyCodeActivity.this).setText(getString(R.string.重新发送));
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // A missing PhoneNumber extra leaves phoneNumber null, which initView and
        // sendVerificationCode both check.
        phoneNumber = intent.getStringExtra("PhoneNumber");
        actType = intent.getIntExtra("ActType", 0);
        //注册短信验证码回调处理器
        registerSmsHandler();
    }

    @Override
    public void initView() {
        hintTextView = this.findViewById(R.id.hintTV);
        sendCodeButton = this.findViewById(R.id.sendSMSCodeBtn);
        nextButton = this.findViewById(R.id.verifyCode_nextBtn);
        verifyCodeView = this.findViewById(R.id.verifyCodeView);

        // Only characters from index 7 onward are shown, e.g. an 11-digit number shows its last 4
        // digits; a null number or one of 7 characters or fewer shows the error hint instead.
        if (phoneNumber != null && phoneNumber.length() > 7) {
            hintTextView.setText(getString(R.string.已向您的手机) + " " + phoneNumber.substring(7) + getString(R.string.发送验证码));//填入手机号
        }
        else {
            hintTextView.setText(getString(R.string.发送短信出现异常));
        }

        //点击发送短信验证码
       sendCodeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendVerificationCode();
            }
        });

        //点击跳转到设置密码页
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The next button goes straight to the set-password page with the typed code; no
                // verification request is made on this path.
                goToSetPassword();
            }
        });
    }

    public final void checkVerifyCode() {
        String verifyCode = verifyCodeView.getEditContent();
        // Empty or whitespace-only input stops here with a toast, before any loading starts or
        // request is sent.
        if (verifyCode == null || verifyCode.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.请输入正确的验证码), Toast.LENGTH_SHORT).show();
            return;
        }

        // Any actType other than 1 submits to the SMS SDK with country code 86, and the outcome
        // arrives later through SmsEventHandler, which stops loading. ActType 1 instead posts
        // phone, code and type "forget" to /code/check and handles the reply in the callback
        // below.
        if (actType != 1) {
            startLoading();
            SMSSDK.submitVerificationCode("86", phoneNumber, verifyCode);//提交校验验证码
        }
        else {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber);
            params.put("code", verifyCode);
            params.put("type", "forget");
            ApiClient.getInstance().postForm(this, "/code/check", params, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request httpRequest) {
                    // Loading starts when the client is about to send, and each of the three
                    // outcome callbacks stops it.
                    startLoading();
                }

                @Override
                public void onFailure(Request httpRequest, Exception e) {
                    stopLoading();
                    Toast.makeText(VerifyCodeActivity.this, VerifyCodeActivity.this.getString(R.string.网络错误_请稍后重试), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Response httpResponse, String result) {
                    stopLoading();
                    callGoToSetPassword(VerifyCodeActivity.this);
                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading();
                    Toast.makeText(VerifyCodeActivity.this, VerifyCodeActivity.this.getString(R.string.验证码错误_请重新输入), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public final void startTimer() {
        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms.
        countDownTimer = new SendCodeCountDownTimer(COUNTDOWN_SECONDS * 1000, 1000);
        //开始执行
        countDownTimer.start();
        // The start time is saved so onStart of a later instance can work out how much of the
        // cooldown is left.
        PreferenceHelper.putLong2("StartTimerTimestamp", new Date().getTime());
    }

    public final void sendVerificationCode() {
        if (AppHelper.isEmptyString(phoneNumber)) {
            DialogUtils.showAlert (this, getString(R.string.手机号为空_请确认已正确输入手机号后再试));
            return;
        }

        // A number that trims to empty reaches here only if isEmptyString let it through, and then
        // nothing is sent and no message is shown.
        if (!phoneNumber.trim().isEmpty()) {//不为空
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
            // Without the permission, the request is made and the method returns; no code is sent
            // in this call.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.INTERNET}, 1);
                return;
            } else {
                //调用sdk发送短信验证码的方法
                startLoading();
                // The result arrives through the registered handler, which stops loading and, on
                // success, starts the countdown.
                SMSSDK.getVerificationCode("86", phoneNumber.trim(), TEMPLATE_ID, null);
            }
        }
    }

    public final void goToSetPassword() {
        String verifyCode = verifyCodeView.getEditContent();
        // At least 4 characters are required, and the length is measured before trimming, so
        // surrounding spaces count toward it.
        if (verifyCode == null || verifyCode.trim().isEmpty() || verifyCode.length() < 4) {
            Toast.makeText(this, getString(R.string.请输入正确的验证码), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("PhoneNumber", phoneNumber);
        intent.putExtra("ActType",actType);
        // The trimmed code travels with the phone number and actType to the next screen.
        intent.putExtra("SMSCode", verifyCodeView.getEditContent().trim());
        // Started with request code 0 and a scene transition; its result comes back through
        // onActivityResult.
        ActivityCompat.startActivityForResult(this, intent, 0, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    public final void registerSmsHandler() {
        // The activity serves as both the handler's owner and its toast context.
        smsEventHandler = new SmsEventHandler(this, this);
        SMSSDK.registerEventHandler(smsEventHandler); //注册短信回调
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10003 from the started page clears the typed code; any other result leaves
        // it in place.
        if (resultCode == 10003) {
            verifyCodeView.clearInput();//清除输入的验证码
        }
    }

    @Override
    public void onDestroy() {//销毁
        super.onDestroy();
        //注销短信注册回调接口
        SMSSDK.unregisterEventHandler(smsEventHandler);
        // The timer is null when neither startTimer nor the onStart resume ran; cancelling stops
        // onTick and onFinish from touching the button of a destroyed activity. The SMS handler is
        // unregistered just before, so later SDK callbacks no longer reach this activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //进入页面0.5秒后模拟点击验证码输入框
        DelayedTask.postDelayed(500, new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after every resume, not only the first, reaching the view through
                // the static accessor.
                getVerifyCodeView(VerifyCodeActivity.this).simulateTouch();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the first onStart of this instance chooses between sending a new code and resuming
        // the saved countdown.
        if (started) {
            return;
        }

        long lastTimestamp = PreferenceHelper.getLong("StartTimerTimestamp", 0);
        long currentTimestamp = new Date().getTime();
        long diff = currentTimestamp - lastTimestamp;
        // Example: a countdown started 20 s ago gives diff 20000, so a timer of 60000 - 20000 =
        // 40000 ms resumes it; no saved time (0) or a gap of 60000 ms or more sends a new code
        // instead.
        if (lastTimestamp == 0 || diff >= COUNTDOWN_SECONDS * 1000) {
            sendVerificationCode();
        }
        else {
            countDownTimer = new SendCodeCountDownTimer(COUNTDOWN_SECONDS * 1000 - diff, 1000);
            //开始执行
            countDownTimer.start();
        }

        started = true;
    }

    /**
     * Called by SuccessRunnable after a successful code request, so the countdown starts only once
     * the SDK confirms the send.
     */
    public static void callStartTimer(VerifyCodeActivity verifyCodeActivity) {
        verifyCodeActivity.startTimer();
    }

    /**
     * Called by SuccessRunnable after a successful submission and by checkVerifyCode after
     * /code/check succeeds; goToSetPassword still applies its own 4-character check.
     */
    public static void callGoToSetPassword(VerifyCodeActivity verifyCodeActivity) {
        verifyCodeActivity.goToSetPassword();
    }

    public static void callSendCode(VerifyCodeActivity verifyCodeActivity) {
        verifyCodeActivity.sendVerificationCode();
    }

    public static Button getSendCodeButton(VerifyCodeActivity activity) {
        return activity.sendCodeButton;
    }

    public static VerifyCodeView getVerifyCodeView(VerifyCodeActivity activity) {
        return activity.verifyCodeView;
    }

    /**
     * Receives the result of the platform-info request made by QqFallbackClickListener; loading
     * brackets both the authorisation and the login post that follows it.
     */
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            startLoading();
        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int i, Map<String, String> map) {
            stopLoading();
            Toast.makeText(VerifyCodeActivity.this, getString(R.string.授权成功), Toast.LENGTH_SHORT).show();

            //获取相关授权信息
            String nic= map.get("name");//昵称
            String thirdUid=map.get("uid");
            String icon=map.get("iconurl");//头像
            Map<String,String> params = new HashMap<>();

            params.put("nic",nic);
            params.put("ava",icon);
            // For a platform other than QQ or WEIXIN neither id key is added, so only nic and ava
            // are posted.
            if (platform == SHARE_MEDIA.QQ) {
                params.put("q_id",thirdUid);
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                params.put("w_id",thirdUid);
            }

            ApiClient.getInstance().postForm(VerifyCodeActivity.this, "/login/other", params, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request httpRequest) {
                    startLoading();
                }

                @Override
                public void onFailure(Request httpRequest, Exception e) {
                    // Failure and error only stop loading; the user gets no message on these
                    // paths.
                    stopLoading();
                }

                @Override
                public void onSuccess(Response httpResponse, String result) {
                    stopLoading();
                    Toast.makeText(VerifyCodeActivity.this, getString(R.string.登录成功),Toast.LENGTH_SHORT).show();
                    SRUserBean user = JSON.parseObject(result, SRUserBean.class);
                    // The user is stored in the session before resumes are fetched and other
                    // screens are notified through the event bus.
                    UserSession.getInstance().setCurrentUser(user);

                    ResumeRepository.getInstance().fetchResumes(VerifyCodeActivity.this, null);

                    EventBus.getDefault().post(new LogoutEvent());
                    // MainActivity is launched only after a successful /login/other reply.
                    MainActivity.launch(VerifyCodeActivity.this);
                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading();
                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            stopLoading();
            Toast.makeText(VerifyCodeActivity.this,getString(R.string.失败)+ throwable.getMessage(), Toast.LENGTH_SHORT).show();
            AppLogger.error("失败了");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            stopLoading();
            Toast.makeText(VerifyCodeActivity.this, getString(R.string.取消登录), Toast.LENGTH_SHORT).show();
            AppLogger.error("取消");

        }
    };
}
