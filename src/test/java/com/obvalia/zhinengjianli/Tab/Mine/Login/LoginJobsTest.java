package com.obvalia.zhinengjianli.Tab.Mine.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.AccountActivity;
import com.obvalia.zhinengjianli.Tab.Mine.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.StartApp;
import server.TestServer;
import server.TestUser;

/** Account jobs A1, A2, A6 (nickname), A7, A8, A9 through the screens, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LoginJobsTest {

    @Before
    public void loggedOut() {
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());   // outlives a test
    }

    @Test
    public void registerWithSmsCodeAndPassword() {
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        login.phoneEditText.setText("13910000001");
        login.acceptLayout.performClick();
        login.s_ivNext.performClick();
        TestUser.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        VerifyCodeActivity verify = next(login, VerifyCodeActivity.class);
        TestUser.waitUntil(() -> verify.countDownTimer != null);   // code sent
        verify.verifyCodeView.editText.setText("1234");
        verify.nextButton.performClick();
        SetPasswordActivity set = next(verify, SetPasswordActivity.class);
        set.pwdEdit.setText("secret1");
        set.confirmPwdEdit.setText("secret1");
        set.nextBtn.performClick();
        TestUser.waitUntil(() -> "用户0001".contentEquals(name(main).getText()));
    }

    @Test
    public void logOutFromSettings() {
        TestUser.signIn("13910000002");
        MainActivity main = start();
        main.findViewById(R.id.btn_settings).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings, R.string.退出登录);
        tap(settings, R.string.确定);
        assertEquals(main.getString(R.string.登录_注册), name(main).getText().toString());
    }

    @Test
    public void logInWithPhoneAndPasswordAfterAWrongOne() {
        TestUser.signIn("13910000003");
        loggedOut();
        LoginActivity login = openLogin(start());
        logIn(login, "13910000003", "wrong12");
        TestUser.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.pwdEditText.setText("secret1");
        login.s_ivNext.performClick();
        TestUser.waitUntil(() -> UserSession.getInstance().hasLoggedInUser());
    }

    @Test
    public void changeNicknameShowsOnMine() {
        TestUser.signIn("13910000004");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        tap(account, R.string.昵称);
        input(account, "小明");
        TestUser.waitUntil(() -> "小明".contentEquals(name(main).getText()));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        TestUser.signIn("13910000005");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        tap(account, R.string.修改密码);
        ModifyPasswordActivity modify = next(account, ModifyPasswordActivity.class);
        modify.oldPwdEdit.setText("secret1");
        modify.newPwdEdit.setText("secret2");
        modify.confirmPwdEdit.setText("secret2");
        modify.submitButton.performClick();
        TestUser.waitUntil(() -> !UserSession.getInstance().hasLoggedInUser());
        logIn(openLogin(main), "13910000005", "secret2");
        TestUser.waitUntil(() -> UserSession.getInstance().hasLoggedInUser());
    }

    @Test
    public void deleteAccount() {
        TestUser.signIn("13910000006");
        AccountActivity account = openAccount(start());
        tap(account, R.string.注销账号);
        tap(account, R.string.确定);
        input(account, account.getString(R.string.确认注销));
        TestUser.waitUntil(() -> !UserSession.getInstance().hasLoggedInUser());
        assertEquals(account.getString(R.string.注销成功), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        set.pwdEdit.setText("secret1");
        set.confirmPwdEdit.setText("secret2");
        set.nextBtn.performClick();
        assertEquals(set.getString(R.string.两次输入的密码不一致_请重新输入), ShadowToast.getTextOfLatestToast());
    }

    static MainActivity start() {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        // granted at install on a device; Robolectric grants nothing by itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabThree.performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    static TextView name(MainActivity main) {
        return main.fragments[2].getView().findViewById(R.id.tv_name);
    }

    static LoginActivity openLogin(MainActivity main) {
        name(main).performClick();
        NewLoginActivity newLogin = next(main, NewLoginActivity.class);
        newLogin.moreBtn.performClick();
        tap(newLogin, R.string.手机号登录);
        return next(newLogin, LoginActivity.class);
    }

    /** Phone, agree, next (the phone check shows the password box), password, log in. */
    static void logIn(LoginActivity login, String phone, String password) {
        login.phoneEditText.setText(phone);
        login.acceptLayout.performClick();
        login.s_ivNext.performClick();
        TestUser.waitUntil(() -> login.pwdEditText.getVisibility() == View.VISIBLE);
        login.pwdEditText.setText(password);
        login.s_ivNext.performClick();
    }

    static AccountActivity openAccount(MainActivity main) {
        name(main).performClick();
        return next(main, AccountActivity.class);
    }

    /** Types into the input dialog on top and confirms. */
    static void input(Activity activity, String text) {
        View view = StartApp.screen(activity);
        while (!(view instanceof EditText)) {
            view = ((ViewGroup) view).getFocusedChild();
        }
        ((EditText) view).setText(text);
        tap(activity, R.string.确定);
    }

    /** Taps the text of resId in the top window (a dialog, else the activity). */
    static void tap(Activity activity, int resId) {
        ShadowLooper.idleMainLooper();
        View view = StartApp.find(StartApp.screen(activity), activity.getString(resId));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
