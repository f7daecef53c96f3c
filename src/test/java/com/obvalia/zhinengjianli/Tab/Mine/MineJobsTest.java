/*
 * Walks the Mine tab's screens from a fresh MainActivity start, and holds helpers that the pay and
 * login tests import. mine starts the app on that tab; open taps a view and takes the screen it
 * starts. see and loaded poll the screen, or its top dialog, for a text, and close finishes
 * screens in the order given. The language tests switch the app through settings, then use labels,
 * noChinese and loggedOutScreens to check the texts on the Mine tab and on each logged-out screen.
 * The remaining tests cover about, contact, study videos, the writing guide, device info, cache
 * clearing, the update check, the guide reset and the MBTI report with its QQ share.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.LoginActivity;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;
import com.obvalia.zhinengjianli.Tab.Mine.Login.SetPasswordActivity;
import com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeActivity;
import com.obvalia.zhinengjianli.Tab.Mine.MBTI.MbtiWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.PreferenceHelper;
import launcher.StartApp;
import launcher.Tap;
import server.TestServer;
import server.TestUser;

/** M6-M9, S2, S4, A10: the Mine tab's screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1500dp")
public class MineJobsTest {

    /** The app started (signed in when a phone is given) and on its Mine tab. */
    public static MainActivity mine(String phone) {
        // Consent is stored, and the phone signed in, before the start, so the app opens on its
        // tabs with that user's session.
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        if (phone != null) {
            TestUser.signIn(phone);
        }
        MainActivity main = Tap.start(MainActivity.class, null);
        Tap.tap(main.binding.tabThree);
        return main;
    }

    /** Taps the view of that id and opens the screen it starts. */
    public static <T extends Activity> T open(Activity from, int id) {
        Tap.tap(from, id);
        return Tap.next(from);
    }

    /** Waits until the screen (its top dialog, if one shows) shows the text. */
    public static void see(Activity activity, String text) {
        // Each poll settles pending work first, then searches whatever view is on top now, so a
        // dialog that appears later is still seen.
        TestUser.waitUntil(() -> {
            Tap.settle();
            return StartApp.find(StartApp.screen(activity), text) != null;
        });
    }

    /** Waits, as a user does, until the screen's loading dialog is gone. */
    public static void loaded(Activity activity) {
        TestUser.waitUntil(() -> {
            Tap.settle();
            // Also passes at once when no loading dialog ever showed, so this must be called after
            // the request's dialog is up or the request has ended.
            return StartApp.find(StartApp.screen(activity), "加载中...") == null;
        });
    }

    /** Closes the screens, top first. */
    public static void close(Activity... screens) {
        for (Activity screen : screens) {
            Tap.close(screen);
        }
    }

    /** Settings, language, the language's name, save: the new Mine tab (the old screens are gone). */
    MainActivity language(MainActivity from, String name) {
        Activity setting = open(from, R.id.btn_settings);
        Tap.tap(setting, setting.getString(R.string.多语言));
        LanguagesActivity languages = Tap.next(setting);
        Tap.tap(languages, name);
        Tap.tap(languages, languages.getString(R.string.保存));
        // Saving starts a new MainActivity from the languages screen, and Tap.next takes it.
        MainActivity next = Tap.next(languages);
        close(setting, from);   // the new task replaces them
        Tap.tap(next.binding.tabThree);
        return next;
    }

    /** The texts shown under root, less the user's own data. */
    static List<String> labels(View root, View... data) {
        List<String> texts = new ArrayList<>();
        StartApp.collect(root, texts);
        for (View view : data) {
            // remove(Object) drops only the first equal text, so a user value shown twice still
            // leaves one copy in the list.
            texts.remove(((TextView) view).getText().toString());
        }
        return texts;
    }

    static void noChinese(List<String> labels) {
        assertFalse(labels.isEmpty());
        for (String label : labels) {
            // (?s) lets the dot match line breaks, so a multi-line label fails if any of its lines
            // holds a Han character. The label itself is the failure message.
            assertFalse(label, label.matches("(?s).*\\p{IsHan}.*"));
        }
    }

    /** Log out from the settings, then the new-login and login screens and a new phone's code and password screens. */
    static void loggedOutScreens(MainActivity main, String newPhone, java.util.function.Consumer<Activity> check) {
        Activity setting = open(main, R.id.btn_settings);
        Tap.tap(setting, setting.getString(R.string.退出登录));
        Tap.tap(setting, setting.getString(R.string.确定));
        // After logout, tab one is shown so main is checked there, then tab three is selected
        // again to reach the name view.
        Tap.tap(main.binding.tabOne);
        check.accept(main);
        Tap.tap(main.binding.tabThree);
        NewLoginActivity newLogin = open(main, R.id.tv_name);
        check.accept(newLogin);
        Tap.tap(newLogin, R.id.more_btn);
        Tap.tap(newLogin, newLogin.getString(R.string.手机号登录));
        LoginActivity login = Tap.next(newLogin);
        check.accept(login);
        Tap.type(login.phoneEditText, newPhone);
        Tap.tap(login.accept_icon);
        Tap.tap(login.s_ivNext);
        loaded(login);   // the phone check
        VerifyCodeActivity verify = Tap.next(login);
        check.accept(verify);
        Tap.type(verify.verifyCodeView.editText, "1234");
        Tap.tap(verify.nextButton);
        SetPasswordActivity set = Tap.next(verify);
        check.accept(set);
        // Only the logged-out screens are closed; main stays open for the caller.
        close(set, verify, login, newLogin);
    }

    @Test
    public void switchesLanguageToEnglish() {
        // The English Mine tab's texts are checked with the name view's text removed, since that
        // is the user's own data.
        MainActivity english = language(mine("13920000101"), "English");
        assertEquals("Me", english.binding.tabThree.getText().toString());
        see(english, "About us");
        noChinese(labels(english.fragments[2].getView(), english.findViewById(R.id.tv_name)));
        // On main, only the logintip_rl group is collected; every other screen is collected whole
        // from its top view.
        loggedOutScreens(english, "13920000198", screen -> noChinese(labels(screen == english
                ? english.findViewById(R.id.logintip_rl) : StartApp.screen(screen))));
        Tap.close(english);
    }

    @Test
    public void switchesLanguageToTraditional() {
        MainActivity traditional = language(mine("13920000108"), "繁體中文");
        for (String row : new String[]{"英文簡歷", "MBTI性格測試", "邀請有禮", "重置使用引導", "關於我們"}) {
            see(traditional, row);
        }
        List<String> seen = new ArrayList<>();
        // Texts from main and every logged-out screen accumulate in one list, so each expected
        // label passes wherever it appeared.
        loggedOutScreens(traditional, "13920000199", screen -> StartApp.collect(StartApp.screen(screen), seen));
        assertTrue(seen.toString(), seen.containsAll(java.util.Arrays.asList(
                "登錄", "登錄後簡歷保存在雲端", "微信登錄", "更多登錄方式", "密碼登錄", "忘記密碼", "遊客", "確定")));
        Tap.close(traditional);
    }

    @Test
    public void opensAbout() {
        MainActivity main = mine("13920000102");
        Activity about = open(main, R.id.ll_about);
        see(about, "版本3.0.5");
        Tap.tap(about, "隐私政策");
        Activity policy = Tap.next(about);
        close(policy, about, main);
    }

    @Test
    public void contactShowsTheFaqLoggedOut() {
        MainActivity main = mine(null);
        Activity contact = open(main, R.id.btn_contact);
        see(contact, "简历保存在哪里？");
        // contact_btn asks for confirmation before going on; the test answers with the cancel
        // button and then closes the screens.
        Tap.tap(contact, R.id.contact_btn);
        see(contact, "即将跳转到微信客服，是否继续？");
        Tap.tap(contact, "取消");
        close(contact, main);
    }

    @Test
    public void studyListsTheVideos() {
        MainActivity main = mine("13920000103");
        Activity study = open(main, R.id.ll_video);
        see(study, "证件照制作指南");
        close(study, main);
    }

    @Test
    public void writingGuideLoadsItsAsset() throws Exception {
        MainActivity main = mine(null);
        SkillActivity.doIntent(main);   // nothing in the app opens it any more
        SkillActivity skill = Tap.next(main);
        // The WebView shadow records the last URL loaded. Opening the asset afterwards shows the
        // file is packaged, since open throws if it is absent.
        String url = shadowOf((android.webkit.WebView) skill.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/HowToWrite.html", url);
        skill.getAssets().open("HowToWrite.html").close();
        close(skill, main);
    }

    @Test
    public void showsDeviceInfo() {
        MainActivity main = mine("13920000104");
        Activity setting = open(main, R.id.btn_settings);
        Tap.tap(setting, "设备信息");
        Activity device = Tap.next(setting);
        see(device, "App版本");
        see(device, "3.0.5");
        close(device, setting, main);
    }

    @Test
    public void clearsTheCache() throws Exception {
        MainActivity main = mine("13920000105");
        File junk = new File(main.getCacheDir(), "junk");
        // 300,000 bytes is about 0.29 MB counted in 1,048,576-byte units. The settings row is
        // expected to read 0.2MB before clearing and 0.0MB after.
        java.nio.file.Files.write(junk.toPath(), new byte[300_000]);
        Activity setting = open(main, R.id.btn_settings);
        see(setting, "0.2MB");
        Tap.tap(setting, "清理缓存");
        see(setting, "0.0MB");
        // Clearing must delete the file itself, not only reset the shown size.
        assertFalse(junk.exists());
        close(setting, main);
    }

    @Test
    public void checksForUpdateAndClosesTheOffer() {
        MainActivity main = mine("13920000106");
        Activity setting = open(main, R.id.btn_settings);
        Tap.tap(setting, "检查新版本");
        see(setting, "你当前已经是最新版本啦~");
        // Dismisses the up-to-date notice before the second check.
        Tap.tap(setting, "知道了");
        // an older install: the stand-in offers 3.0.5, which may be put off
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.0.4";
        Tap.tap(setting, "检查新版本");
        // The offer appears in a PopupWindow rather than on the screen, so it is polled through
        // the application's shadow.
        TestUser.waitUntil(() -> offer() != null);
        View offer = offer();
        assertNotNull(StartApp.find(offer, "发现新版本 v3.0.5"));
        Tap.tap(offer.findViewById(R.id.close_ll));
        assertFalse(offer.isShown());
        close(setting, main);
    }

    /** The update offer's sheet, once it shows. */
    static View offer() {
        Tap.settle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null while no popup exists or the latest one is not showing. Otherwise the root of its
        // content view is searched for the version text.
        return popup == null || !popup.isShowing() ? null : popup.getContentView().getRootView();
    }

    @Test
    public void resetGuideShowsTheGuideOnTheNextStart() {
        MainActivity main = mine("13920000109");
        Tap.tap(main, "重置使用引导");
        Tap.tap(main, "确定");
        Tap.close(main);
        // A fresh start after the reset must show the guide overlay again. One tap on it must set
        // it to GONE.
        MainActivity next = Tap.start(MainActivity.class, null);
        Tap.tap(next.binding.guideIV);
        assertEquals(View.GONE, next.binding.guideIV.getVisibility());
        Tap.close(next);
    }

    @Test
    public void mbtiResultShowsTheReport() {
        MainActivity main = mine("13920000107");
        MbtiWebActivity web = open(main, R.id.ll_mbti);
        com.alibaba.fastjson.JSONObject answers = new com.alibaba.fastjson.JSONObject();
        // Builds 48 answers keyed "1" to "48". Questions with i % 4 == 2 (2, 6, 10 … 46) get 0 and
        // every other question gets 1, and the report expected below is ENTJ.
        for (int i = 1; i <= 48; i++) {
            answers.put(String.valueOf(i), i % 4 == 2 ? 0 : 1);   // E, N, T and J answers
        }
        // the test page posts the answers as its alert, and waits until the alert is answered
        List<android.webkit.JsResult> answered = new ArrayList<>();
        // The answers go in as the alert message. The JsResult's receiver adds the result each
        // time it is confirmed or cancelled, so one entry means the client answered the alert
        // exactly once.
        shadowOf(web.webView).getWebChromeClient().onJsAlert(web.webView, "", answers.toJSONString(), new android.webkit.JsResult(answered::add));
        assertEquals(1, answered.size());
        Activity report = Tap.next(web);
        see(report, "ENTJ");
        see(report, "外向的理性者");
        // shared to QQ: AndPermission's screen (declared in the manifest) asks for storage; denied, a toast tells why
        Tap.tap(report, "分享");
        Tap.tap(report, "QQ");
        TestUser.waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);   // checked off the main thread
        // resolveActivity finds only activities in the manifest, and its class name shows the
        // share started the permission screen first.
        assertEquals("com.yanzhenjie.permission.PermissionActivity", report.getPackageManager().resolveActivity(shadowOf(report).peekNextStartedActivity(), 0).activityInfo.name);
        Activity ask = Tap.next(report);
        // Grant result -1 is PackageManager.PERMISSION_DENIED for the storage permission,
        // delivered straight to the permission screen.
        ask.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});   // the system dialog's answer
        Tap.settle();   // the permission screen closes
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // AndPermission answers 100 ms later
        assertEquals("使用QQ分享必须允许读写SD卡权限", ShadowToast.getTextOfLatestToast());
        close(report, web, main);
    }
}
