package com.obvalia.zhinengjianli.Tab.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.MBTI.MbtiWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.util2.PreferenceHelper;
import launcher.StartApp;
import server.TestServer;
import server.TestUser;

/** M6-M9, S2, S4, A10: the Mine tab's screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1500dp")
public class MineJobsTest {

    /** The app started (signed in when a phone is given) and on its Mine tab. */
    public static MainActivity mine(String phone) {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        if (phone != null) {
            TestUser.signIn(phone);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabThree.performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps the view of that id, or the row showing that text. */
    public static void tap(Activity activity, Object target) {
        View view = target instanceof Integer ? activity.findViewById((Integer) target)
                : StartApp.find(activity.getWindow().getDecorView(), (String) target);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps (unless target is null) and builds the activity started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, Object target) throws Exception {
        if (target != null) {
            tap(from, target);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Waits until the screen (its top dialog, if one shows) shows the text. */
    public static void see(Activity activity, String text) {
        TestUser.waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return StartApp.find(StartApp.screen(activity), text) != null;
        });
    }

    MainActivity language(MainActivity from, String name) throws Exception {
        Activity setting = open(from, R.id.btn_settings);
        LanguagesActivity languages = open(setting, setting.getString(R.string.多语言));
        tap(languages, name);
        tap(languages, languages.getString(R.string.保存));
        MainActivity next = Robolectric.buildActivity(MainActivity.class, shadowOf(languages).getNextStartedActivity()).setup().get();
        next.binding.tabThree.performClick();
        return next;
    }

    @Test
    public void switchesLanguageToEnglishAndBack() throws Exception {
        MainActivity english = language(mine("13920000101"), "English");
        assertEquals("Me", english.binding.tabThree.getText().toString());
        see(english, "About us");
        MainActivity chinese = language(english, "简体中文");
        assertEquals("模板", chinese.binding.tabOne.getText().toString());
        see(chinese, "关于我们");
    }

    @Test
    public void opensAbout() throws Exception {
        MainActivity main = mine("13920000102");
        Activity about = open(main, R.id.ll_about);
        see(about, "版本3.0.5");
    }

    @Test
    public void contactShowsTheFaqLoggedOut() throws Exception {
        MainActivity main = mine(null);
        Activity contact = open(main, R.id.btn_contact);
        see(contact, "简历保存在哪里？");
    }

    @Test
    public void studyListsTheVideos() throws Exception {
        MainActivity main = mine("13920000103");
        Activity study = open(main, R.id.ll_video);
        see(study, "证件照制作指南");
    }

    @Test
    public void writingGuideLoadsItsAsset() throws Exception {
        MainActivity main = mine(null);
        SkillActivity.doIntent(main);   // nothing in the app opens it any more
        SkillActivity skill = Robolectric.buildActivity(SkillActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String url = shadowOf((android.webkit.WebView) skill.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/HowToWrite.html", url);
        skill.getAssets().open("HowToWrite.html").close();
    }

    @Test
    public void showsDeviceInfo() throws Exception {
        MainActivity main = mine("13920000104");
        Activity setting = open(main, R.id.btn_settings);
        Activity device = open(setting, "设备信息");
        see(device, "App版本");
        see(device, "3.0.5");
    }

    @Test
    public void clearsTheCache() throws Exception {
        MainActivity main = mine("13920000105");
        File junk = new File(main.getCacheDir(), "junk");
        java.nio.file.Files.write(junk.toPath(), new byte[300_000]);
        Activity setting = open(main, R.id.btn_settings);
        see(setting, "0.2MB");
        tap(setting, "清理缓存");
        see(setting, "0.0MB");
        assertFalse(junk.exists());
    }

    @Test
    public void checksForUpdate() throws Exception {
        MainActivity main = mine("13920000106");
        Activity setting = open(main, R.id.btn_settings);
        tap(setting, "检查新版本");
        see(setting, "你当前已经是最新版本啦~");
    }

    @Test
    public void mbtiResultShowsTheReport() throws Exception {
        MainActivity main = mine("13920000107");
        MbtiWebActivity web = open(main, R.id.ll_mbti);
        com.alibaba.fastjson.JSONObject answers = new com.alibaba.fastjson.JSONObject();
        for (int i = 1; i <= 48; i++) {
            answers.put(String.valueOf(i), i % 4 == 2 ? 0 : 1);   // E, N, T and J answers
        }
        shadowOf(web.webView).getWebChromeClient().onJsAlert(web.webView, "", answers.toJSONString(), null);
        Activity report = open(web, null);
        see(report, "ENTJ");
        see(report, "外向的理性者");
        // shared to QQ: AndPermission's screen (declared in the manifest) asks for storage; denied, a toast tells why
        launcher.Tap.tap(report, "分享");
        launcher.Tap.tap(report, "QQ");
        TestUser.waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);   // checked off the main thread
        assertEquals("com.yanzhenjie.permission.PermissionActivity", report.getPackageManager().resolveActivity(shadowOf(report).peekNextStartedActivity(), 0).activityInfo.name);
        Activity ask = launcher.Tap.next(report);
        ask.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});   // the system dialog's answer
        launcher.Tap.settle();   // the permission screen closes
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // AndPermission answers 100 ms later
        assertEquals("使用QQ分享必须允许读写SD卡权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
