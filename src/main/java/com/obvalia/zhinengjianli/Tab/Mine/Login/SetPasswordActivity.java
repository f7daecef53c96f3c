/*
 * Collects and confirms a password and sends it in one of three flows chosen by the ActType extra:
 * phone registration, password reset, or binding a phone to the logged-in user. init reads the
 * phone number, SMS code and flow type from the launch intent. initView adjusts hints and button
 * text for the flow, and the button calls submitPassword through triggerSubmit. Each flow checks
 * the same two fields and posts a form to its own endpoint. On success it either launches
 * MainActivity or sets result 10001 and finishes, and server errors go through
 * handleAccountConflict.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import holder.LogoutEvent;
import holder.BindEvent;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DebouncedClickListener;
import app.util2.DeviceUtil;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseActivity {

    public int actType; //用于跳转判断;0: 注册密码，1: 忘记密码，2：完善信息
    public String phoneNumber, smsCode;

    public EditText pwdEdit, confirmPwdEdit;

    public Button nextBtn;

    @Override
    public void init(Bundle savedInstanceState) {
        // PhoneNumber and SMSCode come from the launching intent. Either is null if its extra is
        // missing, and both are sent as they are in every flow's request.
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("PhoneNumber");
        // A missing ActType defaults to 0, the registration flow.
        actType = intent.getIntExtra("ActType",0);
        smsCode = intent.getStringExtra("SMSCode"); // - 再次传递验证码
    }

    @Override
    public int initLayout() {
        return R.layout.activity_set_password;
    }

    /**
     * Supplies no views to the base class.
     */
    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void initView() {
        pwdEdit = findViewById(R.id.et_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirmedPwd);
        nextBtn = findViewById(R.id.setPwd_nextBtn);

        // Only flows 1 and 2 relabel the form. Flow 0 keeps the layout's own hints and button
        // text.
        if (actType == 1){
            pwdEdit.setHint(getString(R.string.输入新密码));
            confirmPwdEdit.setHint(getString(R.string.再次输入新密码));
            nextBtn.setText(getString(R.string.确认修改));
        }else if(actType == 2){
            nextBtn.setText(getString(R.string.完成));
        }

        nextBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                triggerSubmit(SetPasswordActivity.this); // - 触发提交流程
            }
        });
    }

    /**
     * 提交密码逻辑（统一不同场景的表单提交）
     */
    public final void submitPassword() {
        // Both fields are trimmed before the checks, so spaces around the password are neither
        // counted nor sent. For example, "  abc12  " trims to 5 characters and is rejected.
        String pwd = pwdEdit.getText().toString().trim();
        // The length must be 6 to 20 characters inclusive.
        if (!(pwd.length() >= 6 && pwd.length() <= 20)) {
            Toast.makeText(this, getString(R.string.新密码长度必须为6_20位), Toast.LENGTH_SHORT).show();
            return;
        }

        String confirmedPwd = confirmPwdEdit.getText().toString().trim();
        // The trimmed confirmation must match exactly. A mismatch stops before any request is
        // made.
        if (!pwd.equals(confirmedPwd)) {
            Toast.makeText(this, getString(R.string.两次输入的密码不一致_请重新输入), Toast.LENGTH_SHORT).show();
            return;
        }

        if (actType == 0) {
            Map<String, String> token = new HashMap<>();
            token.put("phone", phoneNumber);
            token.put("password", pwd);
            token.put("code", smsCode);

            // isactive is 1 when the stored invite_history string contains the phone number
            // anywhere as a substring, and 0 otherwise. With no history, the empty default gives
            // 0.
            String inviteHistory = PreferenceHelper.getString("invite_history", "");
            if (inviteHistory.contains(phoneNumber)) {
                token.put("isactive", "1");
            } else {
                token.put("isactive", "0");
            }
            token.put("issettle", "1");
            String deviceId = DeviceUtil.getDeviceId(activity); // - 获取设备ID
            // dev_id is sent only when a non-empty device id is available.
            if (!AppHelper.isEmptyString(deviceId)) {
                token.put("dev_id", deviceId);
            }

            // 发起注册请求
            ApiClient.getInstance().postForm(SetPasswordActivity.this, "/register/phone", token, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request request) {
                    startLoading(); // - 开始加载
                }

                @Override
                public void onSuccess(Response response, String content) {
                    stopLoading(); // - 停止加载

                    // The response becomes the current user. The phone number and the trimmed
                    // password are kept in preferences under UserPhoneNumber and UserPwd.
                    SRUserBean userBean = JSON.parseObject(content, SRUserBean.class);
                    UserSession.getInstance().setCurrentUser(userBean);
                    PreferenceHelper.putString2("UserPhoneNumber", getPhoneNumber(SetPasswordActivity.this));
                    PreferenceHelper.putString2("UserPwd", pwd);

                    // - 注册成功将登出事件投送到总线
                    EventBus.getDefault().post(new LogoutEvent());

                    MainActivity.launch(SetPasswordActivity.this);
                }

                // A network failure only hides the spinner; no message is shown.
                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading(); // - 停止加载
                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading(); // - 停止加载
                    handleResponseError(SetPasswordActivity.this,responseBean); // - 处理错误信息
                }
            });
        } else if (actType == 1) {
            Map<String, String> token = new HashMap<>();
            token.put("phone", phoneNumber);
            token.put("code", smsCode);
            token.put("new_psd", pwd);

            // 发起设置新密码请求
            ApiClient.getInstance().postForm(SetPasswordActivity.this, "/password/new", token, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request request) {
                    startLoading(); // - 开始加载
                }

                @Override
                public void onSuccess(Response response, String content) {
                    stopLoading(); // - 停止加载

                    // After a reset, the saved phone number and password are cleared.
                    PreferenceHelper.putString2("UserPhoneNumber", null);
                    PreferenceHelper.putString2("UserPwd", null);

                    Toast.makeText(SetPasswordActivity.this, getString(R.string.密码已重置_即将返回登录页), Toast.LENGTH_SHORT).show();
                    // Returns result code 10001 to the caller and closes this screen.
                    setResult(10001);
                    finish();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading(); // - 停止加载
                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading(); // - 停止加载
                    handleResponseError(SetPasswordActivity.this, responseBean); // - 处理错误信息
                }
            });
        } else {
            // Any ActType other than 0 or 1 lands here. It needs a logged-in user, whose id is
            // sent as u_id.
            SRUserBean userBean = UserSession.getInstance().getCurrentUser();

            Map<String, String> token = new HashMap<>();
            token.put("u_id", String.valueOf(userBean.getUserId()));
            token.put("phone", phoneNumber);
            token.put("password", pwd);
            token.put("code", smsCode);
            token.put("issettle", "1");

            String deviceId = DeviceUtil.getDeviceId(activity);
            if (!AppHelper.isEmptyString(deviceId)) {
                token.put("dev_id", deviceId);
            }

            // The same invite_history substring check as in registration.
            String inviteHistory = PreferenceHelper.getString("invite_history", "");
            if (inviteHistory.contains(phoneNumber)) {
                token.put("isactive", "1");
            } else {
                token.put("isactive", "0");
            }

            // 发起绑定手机号并设置密码的请求
            ApiClient.getInstance().postForm(SetPasswordActivity.this, "/user/bind", token, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request request) {
                    startLoading(); // - 开始加载
                }

                @Override
                public void onSuccess(Response response, String content) {
                    stopLoading(); // - 停止加载
                    Toast.makeText(SetPasswordActivity.this, getString(R.string.完成绑定), Toast.LENGTH_SHORT).show();
                    // 更新本地user
                    userBean.setPhone(getPhoneNumber(SetPasswordActivity.this));
                    // The local user gets the bound phone number and is saved before the two
                    // events are posted.
                    UserSession.getInstance().saveUser(userBean);
                    setResult(10001);
                    // BindEvent is posted before LogoutEvent, both on the default EventBus.
                    EventBus.getDefault().post(new BindEvent());
                    EventBus.getDefault().post(new LogoutEvent());
                    finish();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading(); // - 停止加载

                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading(); // - 停止加载
                    handleResponseError(SetPasswordActivity.this,responseBean); // - 处理错误信息
                }
            });
        }
    }
    /**
     * These static wrappers let the anonymous listeners call into this activity.
     */
    public static void triggerSubmit(SetPasswordActivity a){
        a.submitPassword();
    }

    public static String getPhoneNumber(SetPasswordActivity a){
        return a.phoneNumber;
    }

    public static void handleResponseError(SetPasswordActivity a, ResponseBean responseBean) {
        a.handleAccountConflict(responseBean);
    }

    // - 错误码为468时弹窗提示，确认后返回上一页
    public final void handleAccountConflict(ResponseBean responseBean){
        // Only code 468 gets a dialog, which shows the server's message. Any other error code
        // shows nothing here.
        if (responseBean.getCode() == 468) {
            DialogUtils.showOkDialog(this, responseBean.getMessage(), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    // Confirming sets result 10003 before finishing, a code distinct from the
                    // 10001 used on success.
                    setResult(10003);
                    finish();
                }
            });
        }
    }
}
