/*
 * Changes the signed-in user's password. The submit button calls submitPasswordChange, which
 * checks the three fields and then posts the current user's id with the old and new passwords to
 * /password/update. On success it blanks the saved "UserPwd", logs the UserSession out and starts
 * MainActivity with CLEAR_TOP and NEW_TASK, so the user has to sign in again.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DebouncedClickListener;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

public class ModifyPasswordActivity extends BaseActivity {

    public EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
    public Button submitButton;
    public TitleView titleView;

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.navBar);
        titleView.setContentBackground(R.color.white);

        oldPwdEdit = findViewById(R.id.et_oldPwd);
        newPwdEdit = findViewById(R.id.et_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirmedPwd);
        submitButton = findViewById(R.id.setPwd_nextBtn);

        submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) { /* 提交 */ submitPasswordChange(); }
        });
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    public final void submitPasswordChange() {
        String old = oldPwdEdit.getText().toString().trim();
        String p1 = newPwdEdit.getText().toString().trim();
        String p2 = confirmPwdEdit.getText().toString().trim();

        // All three fields are trimmed. The checks run in order (old length 6 to 20, new length 6
        // to 20, new equal to confirm), and only the first failure is shown, with no request sent.
        if (old.length() < 6 || old.length() > 20) {
            Toast.makeText(this, getString(R.string.原密码长度必须为6_20位), Toast.LENGTH_SHORT).show();
            return;
        }
        if (p1.length() < 6 || p1.length() > 20) {
            Toast.makeText(this, getString(R.string.新密码长度必须为6_20位), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!p1.equals(p2)) {
            Toast.makeText(this, getString(R.string.新密码两次输入的密码不一致), Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // A current user must be present in UserSession, since its id is read directly.
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        params.put("old_psd", old);
        params.put("new_psd", p1);

        ApiClient.getInstance().postForm(this, "/password/update", params, new ApiCallback() {
            @Override
            public void onError(ResponseBean error) {
                // Errors and network failures only stop the loader, with no message, so the fields
                // keep their input for another try.
                stopLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                stopLoading();
            }

            @Override
            public void onLoadingBefore(Request request) {
                startLoading();
            }

            @Override
            public void onSuccess(Response response, String data) {
                stopLoading();
                Toast.makeText(ModifyPasswordActivity.this, getString(R.string.修改成功_请重新登录), Toast.LENGTH_SHORT).show();
                // Blanks the password that LoginActivity stored after /login/phone and prefills
                // from, so the old one is no longer offered. CLEAR_TOP removes any activities
                // above an existing MainActivity in its task.
                PreferenceHelper.putString2("UserPwd", "");
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

}
