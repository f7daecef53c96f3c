/*
 * Second step of phone login: it takes the phone number passed in, prefills any saved password,
 * and posts both to /login/phone. On success it stores the parsed user in UserSession, starts a
 * resume fetch, saves the phone number and password to preferences, sets result 10001, posts a
 * LogoutEvent and launches MainActivity. The forgot-password button opens LoginActivity for a
 * result.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DebouncedClickListener;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;

import holder.LogoutEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputPasswordActivity extends BaseActivity {
    public EditText passwordInput;

    public String phoneNumber;
    public TitleView navBar;


    @Override
    public void init(Bundle savedInstanceState) {
        // The phone number comes from the "PhoneNumber" extra and is sent unchanged as the phone
        // form field.
        phoneNumber = getIntent().getStringExtra("PhoneNumber");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initView() {
        navBar = findViewById(R.id.navBar);
        navBar.setContentBackground(R.color.white);
        passwordInput = findViewById(R.id.et_pwd);
        // "UserPwd" is written after each successful login, so a returning user finds the last
        // password filled in.
        String pwd = PreferenceHelper.getString("UserPwd", "");
        if (!AppHelper.isEmptyString(pwd)) this.passwordInput.setText(pwd);
        ((Button) findViewById(R.id.forgetPwdBtn)).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reopens LoginActivity with IsRegister false and ActType 1, using request code
                // 1000 and a scene transition.
                Intent intent = new Intent(InputPasswordActivity.this.activity, LoginActivity.class);
                intent.putExtra("IsRegister", false);
                intent.putExtra("ActType", 1);
                Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
                ActivityCompat.startActivityForResult(activity, intent, 1000, options);
            }
        });

        ((Button) findViewById(R.id.btn_login)).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                doLogin();
            }
        });

        // Focusing the field and setting the soft input to always visible opens the keyboard on
        // the password as soon as the screen appears.
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        Window window = InputPasswordActivity.this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    private void doLogin() {
        String thePassword = passwordInput.getText().toString().trim();
        // The trimmed length must be between 6 and 20 inclusive. "  abc12 " trims to 5 characters
        // and only triggers the toast, with no request sent.
        if (thePassword.length() < 6 || thePassword.length() > 20) {
            Toast.makeText(this, getString(R.string.请输入6_20位字符的密码), Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber);
            params.put("password", thePassword);

            // onLoadingBefore starts the loading indicator, and each of onFailure, onSuccess and
            // onError stops it.
            ApiClient.getInstance()
                    .postForm(this, "/login/phone", params,
                            new ApiCallback() {
                                @Override
                                public void onFailure(Request request, Exception error) {
                                    stopLoading();
                                    Toast.makeText(InputPasswordActivity.this,
                                            getString(R.string.登录失败_请重试),
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(Response response,
                                                      String responseBody) {
                                    stopLoading();
                                    Toast.makeText(InputPasswordActivity.this,
                                            getString(R.string.登录成功),
                                            Toast.LENGTH_SHORT).show();

                                    // The whole response body is parsed as the user object, which
                                    // becomes the session's current user.
                                    SRUserBean user = JSON.parseObject(
                                            responseBody, SRUserBean.class);
                                    UserSession.getInstance().setCurrentUser(
                                            user);
                                    ResumeRepository.getInstance().fetchResumes(InputPasswordActivity.this, null);
                                    // The stored phone number and password are what initView later
                                    // uses to prefill the field.
                                    PreferenceHelper.putString2(
                                            "UserPhoneNumber", phoneNumber);
                                    PreferenceHelper.putString2(
                                            "UserPwd", thePassword);

                                    // Result code 10001 tells the caller that the login succeeded.
                                    InputPasswordActivity.this.setResult(10001);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
                                    MainActivity.launch(InputPasswordActivity.this);

                                }

                                @Override
                                public void onLoadingBefore(Request request) {
                                    startLoading();
                                }

                                @Override
                                public void onError(ResponseBean errorBean) {
                                    stopLoading();
                                }
                            });
        }

    }
}
