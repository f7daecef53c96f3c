/*
 * Exercises the account screens reached from the Mine tab: registering with an SMS code and
 * password, logging out from settings, and logging in after a wrong password. It also covers
 * renaming, changing the avatar twice, changing the password and deleting the account. Every test
 * starts logged out because the session persists between tests. Most tests sign a phone number in
 * through TestUser before start opens MainActivity on its third tab. The static helpers chain
 * screens: a tap, then Tap.next to take the activity that tap started, with loaded or
 * TestUser.waitUntil wherever a reply must arrive first. Screens are closed top first at the end
 * of each test.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.close;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.AccountActivity;
import com.obvalia.zhinengjianli.Tab.Mine.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util2.ApiClient;
import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.StartApp;
import launcher.Tap;
import picker.ImagePickerActivity;
import server.TestServer;
import server.TestUser;

/** Account jobs A1, A2, A6 (nickname and avatar), A7, A8, A9 through the screens, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LoginJobsTest {

    @Before
    public void loggedOut() {
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());   // outlives a test
    }

    @Test
    public void registerWithSmsCodeAndPassword() throws InterruptedException {
        MainActivity main = start();
        NewLoginActivity newLogin = openNewLogin(main);
        LoginActivity login = openLogin(newLogin);
        Tap.type(login.phoneEditText, "13910000001");
        Tap.tap(login.accept_icon);
        // next waits for the send-code request's loading dialog to go before taking the verify
        // screen.
        VerifyCodeActivity verify = next(login, login.s_ivNext);
        // A non-null countdown timer shows the code request has returned and the resend countdown
        // began.
        TestUser.waitUntil(() -> verify.countDownTimer != null);   // code sent
        Tap.type(verify.verifyCodeView.editText, "1234");
        SetPasswordActivity set = next(verify, verify.nextButton);
        Tap.type(set.pwdEdit, "secret1");
        Tap.type(set.confirmPwdEdit, "secret2");
        Tap.tap(set.nextBtn);
        // The mismatch is caught on the screen itself, so its toast is there right after the tap
        // with no wait.
        assertEquals(set.getString(R.string.两次输入的密码不一致_请重新输入), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);   // reads the toast: the button takes one tap a second (by the wall clock)
        Tap.type(set.confirmPwdEdit, "secret1");
        Tap.tap(set.nextBtn);

        // Registration counts as done once a user is stored and the Mine tab's name view shows
        // that user's nickname.
        TestUser.waitUntil(() -> UserSession.getInstance().hasLoggedInUser()
                && UserSession.getInstance().getCurrentUser().getNickname().contentEquals(name(main).getText()));
        close(set, verify, login, newLogin, main);   // MainActivity.launch clears them on a device
    }

    @Test
    public void logOutFromSettings() {
        // Signing in before the start makes the Mine tab open with a logged-in user, so the name
        // view leads to settings actions for that account.
        TestUser.signIn("13910000002");
        MainActivity main = start();
        Tap.tap(main, R.id.btn_settings);
        SettingActivity settings = Tap.next(main);
        Tap.tap(settings, settings.getString(R.string.退出登录));
        Tap.tap(settings, settings.getString(R.string.确定));
        // After logout the name view falls back to the login/register prompt string.
        assertEquals(main.getString(R.string.登录_注册), name(main).getText().toString());
        close(settings, main);
    }

    @Test
    public void logInWithPhoneAndPasswordAfterAWrongOne() {
        // Signs in once so the account exists with its password, then drops the session so the
        // login must go through the screens.
        TestUser.signIn("13910000003");
        loggedOut();
        MainActivity main = start();
        NewLoginActivity newLogin = openNewLogin(main);
        LoginActivity login = openLogin(newLogin);
        // The wrong password draws an error toast. The phone and agreement stay filled in, so only
        // the password is retyped and next tapped again.
        logIn(login, "13910000003", "wrong12");
        TestUser.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Tap.type(login.pwdEditText, "secret1");
        Tap.tap(login.s_ivNext);
        TestUser.waitUntil(() -> UserSession.getInstance().hasLoggedInUser());
        close(login, newLogin, main);
    }

    @Test
    public void changeNicknameShowsOnMine() {
        TestUser.signIn("13910000004");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        Tap.tap(account, account.getString(R.string.昵称));
        // The new nickname goes through the input dialog; the Mine tab is polled until its name
        // view shows it.
        input(account, "小明");
        TestUser.waitUntil(() -> "小明".contentEquals(name(main).getText()));
        close(account, main);
    }

    @Test
    public void changeAvatarTwice() throws IOException {
        SRUserBean user = TestUser.signIn("13910000007");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        pickAvatar(account, Color.RED);
        pickAvatar(account, Color.BLUE);   // the second change goes through the rebuilt avatar row
        // The stored avatar after the second upload must be AVATAR_URL, then the user id, then
        // "a.jpg"; for a user id of 42 that is AVATAR_URL + "42a.jpg".
        assertEquals(ApiClient.AVATAR_URL + user.getUserId() + "a.jpg", UserSession.getInstance().getCurrentUser().getAvatar());
        close(account, main);
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        TestUser.signIn("13910000005");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        Tap.tap(account, account.getString(R.string.修改密码));
        ModifyPasswordActivity modify = Tap.next(account);
        Tap.type(modify.oldPwdEdit, "secret1");
        Tap.type(modify.newPwdEdit, "secret2");
        Tap.type(modify.confirmPwdEdit, "secret2");
        Tap.tap(modify.submitButton);
        // A successful change ends the session, which is what this waits for before logging in
        // again.
        TestUser.waitUntil(() -> !UserSession.getInstance().hasLoggedInUser());
        close(modify, account);   // back to Mine, as the app's MainActivity start does
        NewLoginActivity newLogin = openNewLogin(main);
        LoginActivity login = openLogin(newLogin);
        // Logging in with the new password only succeeds if the change took effect.
        logIn(login, "13910000005", "secret2");
        TestUser.waitUntil(() -> UserSession.getInstance().hasLoggedInUser());
        close(login, newLogin, main);
    }

    @Test
    public void deleteAccount() {
        TestUser.signIn("13910000006");
        MainActivity main = start();
        AccountActivity account = openAccount(main);
        Tap.tap(account, account.getString(R.string.注销账号));
        // The first confirm accepts the warning. The app then asks for the confirmation phrase in
        // an input dialog, which is typed from the same string resource so it matches in any
        // locale.
        Tap.tap(account, account.getString(R.string.确定));
        input(account, account.getString(R.string.确认注销));
        TestUser.waitUntil(() -> !UserSession.getInstance().hasLoggedInUser());
        assertEquals(account.getString(R.string.注销成功), ShadowToast.getTextOfLatestToast());
        close(account, main);
    }

    /**
     * Sets the server base URL, stores consent so no dialog blocks the start, grants INTERNET,
     * starts MainActivity and selects the Mine tab.
     */
    static MainActivity start() {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        // granted at install on a device; Robolectric grants nothing by itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        MainActivity main = Tap.start(MainActivity.class, null);
        Tap.tap(main.binding.tabThree);
        return main;
    }

    static TextView name(MainActivity main) {
        // The Mine tab is fragments[2]. Its tv_name is tapped to reach the login screens when
        // logged out and the account screen when logged in.
        return main.fragments[2].getView().findViewById(R.id.tv_name);
    }

    /** Taps the view and opens the screen it starts once the app's request has come back. */
    static <T extends Activity> T next(Activity from, View view) {
        Tap.tap(view);
        // loaded checks the screen the tap came from, so the request behind the tap has finished
        // before the started screen is taken.
        loaded(from);
        return Tap.next(from);
    }

    static NewLoginActivity openNewLogin(MainActivity main) {
        Tap.tap(name(main));
        return Tap.next(main);
    }

    static LoginActivity openLogin(NewLoginActivity newLogin) {
        // The phone-login option is only reachable after the more button is tapped.
        Tap.tap(newLogin.moreBtn);
        Tap.tap(newLogin, newLogin.getString(R.string.手机号登录));
        return Tap.next(newLogin);
    }

    /** Phone, agree, next (the phone check shows the password box), password, log in. */
    static void logIn(LoginActivity login, String phone, String password) {
        Tap.type(login.phoneEditText, phone);
        Tap.tap(login.accept_icon);
        Tap.tap(login.s_ivNext);
        // The password box appears only after the phone check returns, so the second tap on next
        // submits the password rather than the phone.
        TestUser.waitUntil(() -> login.pwdEditText.getVisibility() == View.VISIBLE);
        Tap.type(login.pwdEditText, password);
        Tap.tap(login.s_ivNext);
    }

    static AccountActivity openAccount(MainActivity main) {
        Tap.tap(name(main));
        return Tap.next(main);
    }

    /** Taps the avatar row, allows the album and picks a picture of that colour; waits for the upload. */
    static void pickAvatar(AccountActivity account, int colour) throws IOException {
        Tap.tap(account, account.getString(R.string.头像));
        Tap.tap(account, account.getString(R.string.确定));   // asks for the album
        // Confirming the album prompt starts the picker activity, taken here so its result can be
        // delivered.
        ImagePickerActivity picker = Tap.next(account);
        File picture = new File(account.getCacheDir(), "avatar.jpg");
        // the size of the avatar the row shows (48 px): showing the new one needs no new layout of the list
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // The bitmap is written as a JPEG at quality 90 into the app cache. That file's URI is the
        // data handed back below.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the system's picker hands the picture back
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload shows a loading dialog on the account screen; its disappearance marks the end
        // of the change.
        loaded(account);
    }

    /** Types into the input dialog on top and confirms. */
    static void input(Activity activity, String text) {
        // Settling first lets the input dialog finish showing before its views are searched.
        Tap.settle();
        View view = StartApp.screen(activity);
        // Requires the edit box to hold focus. Each step follows getFocusedChild from the top
        // view, and a null or a non-group view on the way would throw.
        while (!(view instanceof EditText)) {
            view = ((ViewGroup) view).getFocusedChild();
        }
        Tap.type((EditText) view, text);
        Tap.tap(activity, activity.getString(R.string.确定));
    }
}
