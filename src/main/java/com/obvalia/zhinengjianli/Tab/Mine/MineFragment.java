/*
 * Shows the account tab: the user's name, avatar and membership status, plus entries that open
 * other screens, a code-redemption dialog and a guide reset. setRootView binds the views, routes
 * every click to one listener, wires pull-to-refresh, draws the user once and registers on
 * EventBus; onDestroy unregisters. Three form posts feed UserSession: /user/detail on
 * pull-to-refresh, /payresult/query on each onResume and /user/coupon on redemption. After each
 * one, refreshUserView redraws from the saved user. A posted LogoutEvent or EmptyHolderTwo also
 * triggers a redraw, and the coupon path posts LogoutEvent itself to reach that redraw.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;
import app.db.DatabaseProvider;
import app.location.AppLogger;
import app.location.DelayedTask;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.DeviceUtil;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.IDPhoto.IDPhotoActivity;
import com.obvalia.zhinengjianli.Pay.PayActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;
import com.obvalia.zhinengjianli.Tab.Mine.MBTI.MbtiWebActivity;
import com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend.SelfRecommendActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import holder.AddEnglishCvEvent;
import holder.EmptyHolderTwo;
import holder.LogoutEvent;
import holder.TabIndexHolder;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    ImageView avatarView;
    TextView nameView, vipStatusView, vipButton;
    RefreshLayout refreshLayout;

    LinearLayout zzzLayout;
    LinearLayout letterLayout;
    LinearLayout inviteLayout;
    LinearLayout shareLayout;
    LinearLayout aboutLayout;
    LinearLayout guideLayout;
    LinearLayout videoLayout;
    LinearLayout codeLayout;
    /**
     * Preference key for the guide flag; the ll_guide action writes false under it while writing
     * true under "ShowGuideImage".
     */
    public static String GUIDE_IMAGE_FLAG_KEY = "ShowGuideImageNewFlag";

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

    }

    @Override

    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.mine_fragment;
    }

    @Override
    public void setRootView(View root) {
        // The enter transition is set on the host activity's window, so it slides the whole
        // activity in from the right edge over 250 ms, not just this fragment.
        Slide slide = new Slide();
        slide.setDuration(250);
        slide.setSlideEdge(Gravity.RIGHT);
        currentActivity().getWindow().setEnterTransition(slide);

        avatarView = root.findViewById(R.id.avatar_imageview);
        nameView = root.findViewById(R.id.tv_name);
        vipStatusView = root.findViewById(R.id.vipstatus_tv);
        vipButton = root.findViewById(R.id.vipstatus_btn);

        ImageButton settingButton = root.findViewById(R.id.btn_settings);
        ImageButton contactButton = root.findViewById(R.id.btn_contact);

        PreferenceHelper.getBoolean(GUIDE_IMAGE_FLAG_KEY, true);
        // Only pull-down refresh is used; each pull calls fetchUserDetail, whose callbacks end the
        // refresh state themselves.
        refreshLayout = (RefreshLayout) root.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false); //关闭自动加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                fetchUserDetail();
            }
        });
        zzzLayout = root.findViewById(R.id.ll_zzz);
        letterLayout = root.findViewById(R.id.ll_letter);
        inviteLayout = root.findViewById(R.id.ll_invite);
        videoLayout = root.findViewById(R.id.ll_video);
        codeLayout = root.findViewById(R.id.ll_code);
        shareLayout = root.findViewById(R.id.ll_share);
        aboutLayout = root.findViewById(R.id.ll_about);
        guideLayout = root.findViewById(R.id.ll_guide);

        // All clickable views share this fragment as listener and onClick dispatches on the view
        // id, so a new entry needs both a listener here and a case in onClick.
        nameView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        vipButton.setOnClickListener(this);
        zzzLayout.setOnClickListener(this);
        letterLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        codeLayout.setOnClickListener(this);

        root.findViewById(R.id.ll_cv_en).setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        root.findViewById(R.id.ll_xiaohongshu).setOnClickListener(this);
        root.findViewById(R.id.ll_mbti).setOnClickListener(this);

        // Draws from the cached session right away, before any network refresh has run.
        refreshUserView();

        // Registration comes after the views are bound, so any event reaching the subscribers
        // below finds views ready for refreshUserView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setRootView so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 查询支付结果并更新会员到期时间
    public void queryPayResult() {
        // A pending payment is marked by a non-empty "pay_timestamp" preference; without a logged
        // user or that mark, a resume sends no request.
        if (!UserSession.getInstance().hasLoggedInUser()) return;
        String payTimestamp = PreferenceHelper.getString("pay_timestamp", "");
        if (payTimestamp.equals("")) return;
        AppLogger.error("----" + payTimestamp);
        Map<String, String> formData = new HashMap<>();
        formData.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        formData.put("time", payTimestamp);

        showLoading();
        // The server looks the payment up by user id and the saved timestamp.
        ApiClient.getInstance().postForm(currentActivity(), "/payresult/query", formData, new ApiCallback() {
            @Override
            public void onError(ResponseBean response) {
                AppLogger.error("query  onError");
                hideLoading();
                // An error response clears the mark so the query is not repeated, while a
                // transport failure in onFailure keeps it, so the next onResume tries again.
                PreferenceHelper.putString2("pay_timestamp", "");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                AppLogger.error("query  onFailure");
                hideLoading();
            }

            @Override
            public void onLoadingBefore(Request request) {
                AppLogger.error("query  onLoadingBefore");
            }

            @Override
            public void onSuccess(Response response, String dataStr) {
                AppLogger.error("query  onSuccess");
                // The mark is cleared first; the response's deadline then replaces the cached
                // user's deadline and is saved before the view is redrawn from the session.
                PreferenceHelper.putString2("pay_timestamp", "");
                JSONObject json = JSON.parseObject(dataStr);
                String deadline = json.getString("deadline");
                SRUserBean user = UserSession.getInstance().getCurrentUser();
                user.setDeadline(deadline);
                UserSession.getInstance().saveUser(user);

                hideLoading();
                refreshUserView();
            }
        });
    }

    /**
     * Draws only from UserSession, so it can be called after any change to the saved user; when
     * logged out it shows the login prompt, the default header image and an empty status.
     */
    public void refreshUserView() {
        if (UserSession.getInstance().hasLoggedInUser()) {
            SRUserBean user = UserSession.getInstance().getCurrentUser();
            nameView.setText(user.getNickname());
            // A server avatar URL takes precedence; otherwise a local avatar_N drawable is shown.
            if (!AppHelper.isEmptyString(user.getAvatar())) {
                AvatarLoader.displayAvatar(currentActivity(), user.getAvatar(), R.drawable.avatar_1, "", avatarView);
            } else {
                String avatarFileName = PreferenceHelper.getString("User_Avatar", "");
                // nextInt(8) gives 0..7, so m is 1..8; e.g. 2 gives "avatar_3". The name is saved
                // under "User_Avatar", so later calls reuse the same picture instead of drawing a
                // new random one.
                if (AppHelper.isEmptyString(avatarFileName)) {
                    Random random = new Random();
                    int m = random.nextInt(8) + 1;
                    avatarFileName = "avatar_" + m;
                    PreferenceHelper.putString2("User_Avatar", avatarFileName);
                }
                Resources r = getContext().getResources();
                // getIdentifier turns the stored name into a drawable id at run time and returns 0
                // when no drawable has that name.
                int resId = r.getIdentifier(avatarFileName, "drawable", getContext().getPackageName());
                avatarView.setImageResource(resId);
            }

            vipStatusView.setText(UserSession.getInstance().getDeadlineText());
            // An active lifetime member gets the 查看 label, an active term member 续期, and a user
            // without active membership 开通.
            if (UserSession.getInstance().isMemberActive()) {
                if (UserSession.getInstance().isLifetimeMember()) {
                    vipButton.setText(getString(R.string.查看));
                } else {
                    vipButton.setText(getString(R.string.续期));
                }
            } else {
                vipButton.setText(getString(R.string.开通));
            }
        } else {
            nameView.setText(getString(R.string.登录_注册));
            vipButton.setText(getString(R.string.开通));
            vipStatusView.setText("");
            avatarView.setImageResource(R.drawable.icon_header_login_default);
        }
    }

    /**
     * Pull-to-refresh handler: reloads the user from the server and alerts the user when the
     * membership deadline has changed.
     */
    public void fetchUserDetail() {
        if (!UserSession.getInstance().hasLoggedInUser()) {
            // Without a logged user no request is sent, so the spinner has to be stopped here or
            // it keeps spinning.
            if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        // Captured before the request so onSuccess can compare the old deadline with the new one.
        String oldDeadline = UserSession.getInstance().getCurrentUser().getDeadline();
        Map<String, String> formData = new HashMap<>();
        formData.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(currentActivity(), "/user/detail", formData, new ApiCallback() {
            @Override
            public void onError(ResponseBean response) {
                // Each callback ends the refresh itself, and the state check leaves a layout that
                // is not refreshing untouched.
                if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onLoadingBefore(Request request) {
            }

            @Override
            public void onSuccess(Response response, String jsonStr) {
                if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                // The whole response body is parsed as the user; a null parse leaves the session
                // unchanged after the spinner has stopped.
                SRUserBean user = JSON.parseObject(jsonStr, SRUserBean.class);
                if (user == null) return;
                UserSession.getInstance().saveUser(user);
                refreshUserView();

                // TextUtils.equals treats two nulls as equal, so the alert appears only on an
                // actual change, e.g. from null to a date or from one date to another.
                if (!android.text.TextUtils.equals(user.getDeadline(), oldDeadline)) {
                    DialogUtils.showAlert(currentActivity(), getString(R.string.会员时间已刷新_请注意查看));
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Handles the text entered in the code dialog: local checks and settings codes come first,
     * then a server redemption that sets a new membership deadline.
     */
    private void redeemCode(String code) {
        final String trimmed = code.trim();
        // Length is counted after trimming: "  abc " becomes "abc", length 3, and is rejected with
        // a toast.
        if (trimmed.length() < 4) {
            Toast.makeText(currentActivity(), getString(R.string.太短了), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the last successful code is remembered, so re-entering that one is refused locally
        // while an older code still goes to the server.
        String oldCode = PreferenceHelper.getString("exchange_code", null);
        if (oldCode != null && oldCode.equals(trimmed)) {
            Toast.makeText(currentActivity(), getString(R.string.您已兑换过该邀请码), Toast.LENGTH_SHORT).show();
            return;
        }

        // These exact codes only write local preferences and return before any request; none of
        // them is recorded as the exchange code.
        if (trimmed.equals("开始截图317")) {
            PreferenceHelper.putString2("begin_screen_type", "YES");
            return;
        }
        if (trimmed.equals("结束截图317")) {
            PreferenceHelper.putString2("begin_screen_type", "NO");
            return;
        }
        if (trimmed.startsWith("背景颜色")) {
            // substring(4) drops the four-character prefix and stores whatever follows as the
            // color text; nothing checks its format here.
            String color = trimmed.substring(4);
            PreferenceHelper.putString2("screen_bg_color", color);
            return;
        }
        if (trimmed.startsWith("阴影颜色")) {
            String color = trimmed.substring(4);
            PreferenceHelper.putString2("screen_shadow_color", color);
            return;
        }
        // Clears both color preferences written by the two prefix branches above.
        if (trimmed.equals("重置截图配置")) {
            PreferenceHelper.putString2("screen_bg_color", null);
            PreferenceHelper.putString2("screen_shadow_color", null);
            return;
        }

        showLoading();
        Map<String, String> formData = new HashMap<>();
        // getCurrentUser is used without a login check because onClick opens the code dialog only
        // for a logged user.
        formData.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        formData.put("coupon", trimmed);

        // The device id is added to the form only when it is non-empty.
        String deviceId = DeviceUtil.getDeviceId(activity);
        if (!AppHelper.isEmptyString(deviceId)) {
            formData.put("dev_id", deviceId);
        }

        ApiClient.getInstance().postForm(currentActivity(), "/user/coupon", formData, new ApiCallback() {
            @Override
            public void onError(ResponseBean response) {
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                hideLoading();
            }

            @Override
            public void onLoadingBefore(Request request) {
            }

            @Override
            public void onSuccess(Response response, String data) {
                // The response deadline replaces the cached user's deadline and the user is saved.
                JSONObject json = JSON.parseObject(data);
                String deadline = json.getString("deadline");
                SRUserBean user = UserSession.getInstance().getCurrentUser();
                user.setDeadline(deadline);
                UserSession.getInstance().saveUser(user);

                hideLoading();
                // After 100 ms a LogoutEvent is posted; this fragment's own onLogStateChanged then
                // redraws the view with the new deadline.
                DelayedTask.postDelayed(100L, new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });

                // The code is stored only after success, so a code whose request failed can be
                // entered again.
                PreferenceHelper.putString2("exchange_code", trimmed);

                DialogUtils.showOkDialog(currentActivity(), getString(R.string.兑换成功), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks for a pending payment each time the fragment resumes, so a payment mark set while
        // another screen was in front is picked up on return.
        queryPayResult();
    }

    @Override
    public void onClick(View view) {
        // Logged-out users can still open the contact screen; every other view sends them to login
        // instead of running its own action.
        if (!UserSession.getInstance().hasLoggedInUser()) {
            if (view.getId() == R.id.btn_contact) {
                ContactActivity.doIntent(activity);
            } else {
                NewLoginActivity.doIntent(activity);
            }
            return;
        }

        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.avatar_imageview:
                AccountActivity.doIntent(activity);
                break;
            case R.id.btn_settings:
                SettingActivity.doIntent(activity);
                break;
            case R.id.btn_contact:
                ContactActivity.doIntent(activity);
                break;
            case R.id.vipstatus_btn:
                // Lifetime members get a tip dialog instead of the pay screen.
                if (UserSession.getInstance().isLifetimeMember()) {
                    DialogUtils.showTipDialog(getContext(), getString(R.string.您已经是永久会员了));
                } else {
                    PayActivity.startPayActivity(activity, false);
                }
                break;
            case R.id.ll_zzz:
                IDPhotoActivity.doIntent(activity);
                break;
            case R.id.ll_letter:
                SelfRecommendActivity.doIntent(activity);
                break;
            case R.id.ll_invite:
                NewInviteActivity.doIntent(activity);
                break;
            case R.id.ll_video:
                StudyActivity.doIntent(activity);
                break;
            case R.id.ll_code:
                // The entered text reaches redeemCode only when the user confirms the dialog.
                DialogUtils.showInputDialog(currentActivity(), getString(R.string.请输入), "", "", new DialogUtils.TextInputCallback() {
                    @Override
                    public void onTextConfirmed(String text) {
                        redeemCode(text);
                    }
                });
                break;
            case R.id.ll_cv_en:
                // Switches the host to tab index 1, then posts AddEnglishCvEvent 500 ms later, so
                // the two events arrive in that order with a gap between them.
                EventBus.getDefault().post(new TabIndexHolder(1));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new AddEnglishCvEvent());
                    }
                }, 500);//延时0.5秒
                break;
            case R.id.ll_share:
                AppHelper.shareAppLink(getActivity());
                break;
            case R.id.ll_about:
                AboutActivity.doIntent(activity);
                break;
            case R.id.ll_guide:
                // On confirm, "ShowGuideImage" is set to true and the key in GUIDE_IMAGE_FLAG_KEY
                // to false.
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.提示), getString(R.string.重置使用引导立即生效), false, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        PreferenceHelper.putBoolean2("ShowGuideImage", true);
                        PreferenceHelper.putBoolean2(GUIDE_IMAGE_FLAG_KEY, false);
                    }
                });
                break;
            case R.id.ll_xiaohongshu:
                XiaoHongShuActivity.doIntent(getActivity());
                break;
            case R.id.ll_mbti:
                MbtiWebActivity.doIntent(activity);
                break;
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so both subscribers can touch views even when
     * the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogStateChanged(LogoutEvent event) {
        refreshUserView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadUser(EmptyHolderTwo holder) {
        refreshUserView();
    }
}
