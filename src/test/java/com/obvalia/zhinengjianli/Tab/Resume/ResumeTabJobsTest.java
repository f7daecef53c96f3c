package com.obvalia.zhinengjianli.Tab.Resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.WorkExp.EditWorkExpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import launcher.StartApp;
import server.TestServer;
import server.TestUser;

/** R1, R15-R17: the resume tab from the app's start, signed in, saved through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ResumeTabJobsTest {
    private ActivityController<MainActivity> main;
    private ResumeListFragment tab;

    /** Signed in, the app started on the resume tab, one Chinese resume added there. */
    private void startWithResume(String phone) {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        DatabaseProvider.getDatabase().resumeDao().deleteAll(); // the app's database outlives a test
        openTab();
        tap(main.get().findViewById(R.id.btn_add_resume));
        TestUser.waitUntil(() -> tab.resumes.size() == 1);
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().binding.tabTwo);
        tab = (ResumeListFragment) main.get().fragments[1];
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void tapInDialog(String text) {
        tap(StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private List<String> screen() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = new ArrayList<>();
        StartApp.collect(StartApp.screen(main.get()), texts);
        return texts;
    }

    private void waitShown(String text, boolean shown) {
        TestUser.waitUntil(() -> screen().contains(text) == shown);
    }

    private void hide(int row) {
        tap(main.get().findViewById(R.id.drawerBtn));
        tap(tab.drawerList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.switchh));
    }

    @Test
    public void createChineseAndEnglishResumes() {
        startWithResume("13911000001");
        assertTrue(screen().contains("工作经历"));
        tap(main.get().binding.tabThree);
        tap(main.get().findViewById(R.id.ll_cv_en)); // Mine: English resume -> the add page
        tap(StartApp.find(StartApp.screen(main.get()), "添加英文简历"));
        tapInDialog("确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 2);
        assertEquals("en", tab.resumes.get(1).lang);
        tab.viewPager.setCurrentItem(1, false);
        assertTrue(screen().containsAll(List.of("Work Experience", "Manage resume sections")));
        tab.viewPager.setCurrentItem(0, false);
        assertTrue(screen().containsAll(List.of("工作经历", "管理简历模块")));
    }

    @Test
    public void hideModule() {
        startWithResume("13911000002");
        assertTrue(screen().contains("求职意向"));
        hide(2);
        waitShown("求职意向", false);
    }

    @Test
    public void moveModuleInDrawer() {
        startWithResume("13911000003");
        tap(main.get().findViewById(R.id.drawerBtn));
        tap(tab.sortButton);
        View row = tab.drawerList.findViewHolderForAdapterPosition(3).itemView; // 教育经历
        float x = row.getLeft() + 20, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.performLongClick();
        for (int i = 1; i <= 6; i++) { // six rows down, past 专业技能
            tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight(), 0));
            ShadowLooper.idleMainLooper();
        }
        tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(tab.nextButton); // the save button while sorting
        TestUser.waitUntil(() -> screen().indexOf("教育经历") > screen().indexOf("专业技能"));
    }

    @Test
    public void renameModule() {
        startWithResume("13911000004");
        View header = (View) StartApp.find(StartApp.screen(main.get()), "工作经历").getParent();
        tap(header.findViewById(R.id.addBtn));
        Intent editor = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        assertEquals(EditWorkExpActivity.class.getName(), editor.getComponent().getClassName());
        ActivityController<EditWorkExpActivity> edit = Robolectric.buildActivity(EditWorkExpActivity.class, editor).setup();
        tap(StartApp.find(edit.get().getWindow().getDecorView(), "工作经历"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.qmui_dialog_edit_input)).setText("工作与实践");
        tapInDialog("确定");
        TestUser.waitUntil(() -> tab.resumes.get(0).getModules().contains("工作与实践"));
        edit.pause().stop().destroy();
        main.restart().resume();
        assertTrue(screen().contains("工作与实践"));
        List<String> drawer = new ArrayList<>();
        StartApp.collect(tab.drawerList, drawer);
        assertTrue(drawer.contains("工作与实践"));
    }

    @Test
    public void copyResume() {
        startWithResume("13911000005");
        tap(main.get().findViewById(R.id.drawerBtn));
        tap(tab.copyButton);
        tapInDialog("确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 2);
        assertTrue(tab.resumes.get(1).getResumeId() > tab.resumes.get(0).getResumeId());
        assertEquals(3, tab.resumeAdapter.getItemCount());
    }

    @Test
    public void deleteResume() {
        startWithResume("13911000006");
        tap(main.get().findViewById(R.id.drawerBtn));
        tap(tab.deleteButton);
        tapInDialog("删除");
        waitShown("添加中文简历", true);
        assertTrue(tab.resumes.isEmpty());
    }

    @Test
    public void stateSurvivesRestart() {
        startWithResume("13911000007");
        hide(2);
        waitShown("求职意向", false);
        main.pause().stop().destroy();
        DatabaseProvider.getDatabase().resumeDao().deleteAll();
        openTab();
        assertTrue(tab.resumes.isEmpty());
        ResumeRepository.getInstance().fetchResumes(main.get(), null); // as a sign-in does
        waitShown("工作经历", true);
        assertFalse(screen().contains("求职意向"));
    }
}
