/*
 * Lets the signed-in user redeem a code. A click on the button checks the trimmed input locally,
 * then posts it to "/user/coupon" through ApiClient. A loading state starts before the request and
 * is stopped on failure, on error and on success alike. On success the returned deadline is
 * written to the current user in memory and in the database, and a LogoutEvent is posted 100 ms
 * later. The code is then saved in preferences as the device's last redeemed code, and a
 * confirmation dialog closes the screen once it is acknowledged.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import app.db.DatabaseProvider;
import app.location.DelayedTask;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DeviceUtil;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import holder.LogoutEvent;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExchangeCodeActivity extends BaseActivity {
    public TitleView titleView;
    public EditText codeEditText;
    public Button exchangeButton;
    public Activity hostActivity;

    /**
     * Opens this screen for a result under request code 1000, with a scene transition from the
     * calling activity.
     */
    public static void doIntent(Activity activity) {
        Intent intent = new Intent(activity, ExchangeCodeActivity.class);
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        ActivityCompat.startActivityForResult(activity, intent, 1000, options);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_exchangecode;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.兑换));
        titleView.setTitleAndBackColor(R.color.black26);

        codeEditText = findViewById(R.id.code_et);
        exchangeButton = findViewById(R.id.exchange_btn);
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are removed before both the length check and the request, so
                // "  ab " counts as two characters and is rejected without a network call.
                final String code = codeEditText.getText().toString().trim();
                if (code.length() < 3) {
                    Toast.makeText(context, "haha", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the most recently redeemed code is stored under "exchange_code".
                // Re-entering that exact code is blocked here with no request, while any older
                // code still goes to the server.
                String localCode = PreferenceHelper.getString("exchange_code", null);
                if (localCode != null && localCode.equals(code)) {
                    Toast.makeText(context, getString(R.string.此设备已兑换过该邀请码), Toast.LENGTH_SHORT).show();
                    return;
                }
                startLoading();

                Map<String, String> params = new HashMap<String, String>();
                // getCurrentUser() is dereferenced directly, so this click expects a signed-in
                // user to be present.
                params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
                params.put("coupon", code);
                String deviceId = DeviceUtil.getDeviceId(activity);
                // The device id is added only when it is non-empty; otherwise the form carries
                // just u_id and coupon.
                if (!AppHelper.isEmptyString(deviceId)) {
                    params.put("dev_id", deviceId);
                }
                ApiClient.getInstance().postForm(ExchangeCodeActivity.this, "/user/coupon", params, new ApiCallback() {
                    @Override
                    public void onLoadingBefore(Request request) {

                    }

                    // Failure only ends the loading state; the code is not saved, so the same
                    // input can be submitted again.
                    @Override
                    public void onFailure(Request request, Exception e) {
                        stopLoading();
                    }

                    // A server-side error is handled like a failure: loading stops and nothing is
                    // stored.
                    @Override
                    public void onError(ResponseBean resp) {
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(Response response, String body) {
                        // The body must parse as a JSON object. Its "deadline" string replaces the
                        // user's deadline before the same user object is written back through
                        // userDao.
                        JSONObject jsonObject = JSON.parseObject(body);
                        String deadline = jsonObject.getString("deadline");
                        SRUserBean user = UserSession.getInstance().getCurrentUser();
                        user.setDeadline(deadline);
                        DatabaseProvider.getDatabase().userDao().update(user);
                        stopLoading();
                        // The LogoutEvent goes out on the default EventBus after a 100 ms delay,
                        // so its subscribers run after this callback has returned.
                        DelayedTask.postDelayed(100L, new Runnable() {
                            @Override
                            public void run() {
                                LogoutEvent logout = new LogoutEvent();
                                EventBus.getDefault().post(logout);
                            }
                        });
                        // The code is recorded only after success, which is what lets the
                        // duplicate check above stop a second redemption of it.
                        PreferenceHelper.putString2("exchange_code", code);
                        DialogUtils.showOkDialog(context, getString(R.string.兑换成功), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // The screen closes only when the dialog action is pressed, not
                                // when the request returns.
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public List<View> needStopView() {
        return null;
    }
}
