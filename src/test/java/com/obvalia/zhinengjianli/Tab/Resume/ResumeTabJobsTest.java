/*
 * Drives the resume tab of MainActivity under Robolectric: each test signs in with its own phone
 * number through TestServer and TestUser, empties the local resume table and adds one resume
 * before acting. Helpers read the visible resume page's texts from the pager's inner RecyclerView,
 * open the drawer by tapping and drawing frames until it reports open, and synthesise long-press
 * drags in the drawer list. Tests cover adding an English resume, hiding, reordering and renaming
 * modules, copying, deleting, EventBus unregistration on close, and restoring state through
 * ResumeRepository after the table is emptied. The fields main and tab are set by openTab and read
 * by every helper, so openTab must run first.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.WorkExp.EditWorkExpActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import launcher.StartApp;
import launcher.Tap;
import server.TestServer;
import server.TestUser;

/** R1, R15-R17: the resume tab from the app's start, signed in, saved through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ResumeTabJobsTest {
    private MainActivity main;
    /**
     * The fragment at index 1 of main's fragments; its resumes list, pager and drawer widgets are
     * what the tests inspect.
     */
    private ResumeListFragment tab;

    /** Signed in, the app started on the resume tab, one Chinese resume added there. */
    private void startWithResume(String phone) {
        TestServer.baseUrl();
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        // Runs after signIn and before openTab so the tab starts with no rows, which makes the
        // wait for exactly one resume below meaningful.
        DatabaseProvider.getDatabase().resumeDao().deleteAll(); // the app's database outlives a test
        openTab();
        Tap.tap(main, R.id.btn_add_resume);
        // Counts the list rather than the screen because the add completes asynchronously.
        TestUser.waitUntil(() -> tab.resumes.size() == 1);
    }

    private void openTab() {
        main = Tap.start(MainActivity.class, null);
        // Index 1 of fragments is paired with tabTwo; the cast throws if another fragment type
        // sits there.
        Tap.tap(main.binding.tabTwo);
        tab = (ResumeListFragment) main.fragments[1];
    }

    @After
    public void close() {
        Tap.close(main);
    }

    /** The texts of the resume page shown in the tab. */
    private List<String> screen() {
        // Runs queued main-looper work over one second of simulated time so pending rebinds are
        // drawn before the texts are read; waitShown calls this on every poll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = new ArrayList<>();
        // The pager's first child is taken as its RecyclerView, and the holder at the current item
        // is the visible page; a page not yet laid out gives a null holder and this line throws.
        StartApp.collect(((RecyclerView) tab.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(tab.viewPager.getCurrentItem()).itemView, texts);
        return texts;
    }

    private void waitShown(String text, boolean shown) {
        // Collects the screen afresh on each poll, so with shown false it also passes when the
        // text never appeared.
        TestUser.waitUntil(() -> screen().contains(text) == shown);
    }

    /** Taps the title bar's drawer button; the drawer slides open as frames are drawn. */
    private void openDrawer() {
        Tap.tap(main, R.id.drawerBtn);
        View screen = main.getWindow().getDecorView();
        // One bitmap reused for every frame; each poll settles pending work and draws the decor
        // view into it until isDrawerOpen reports true.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        TestUser.waitUntil(() -> {
            Tap.settle();
            screen.draw(new Canvas(frame));
            return tab.drawerLayout.isDrawerOpen(Gravity.START);
        });
    }

    private void hide(int row) {
        openDrawer();
        // Positions are drawer adapter positions; hideModule and stateSurvivesRestart pass 2 and
        // then expect 求职意向 to vanish from the page.
        Tap.tap(tab.drawerList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.switchh));
    }

    /** Holds the drawer's row down until it lifts, moves it rows rows down and lets go. */
    private void drag(View row, int rows) {
        Tap.check(row);
        // Centre of the row in the drawer list's coordinates, since getLeft and getTop are
        // relative to the parent; a row at top 200 with height 100 gives y 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles past tap timeout plus long-press timeout plus 100 ms so the held DOWN counts as a
        // long press before any MOVE arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        t = SystemClock.uptimeMillis();
        for (int i = 1; i <= rows; i++) {
            // Each MOVE lies one row height further on, one millisecond apart; rows 6 with height
            // 100 moves through y+100 up to y+600, idling after each step so the list can react as
            // rows are passed.
            tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight(), 0));
            ShadowLooper.idleMainLooper();
        }
        // Released at the last MOVE's position one millisecond later, then idled a second for the
        // drop to settle.
        tab.drawerList.dispatchTouchEvent(MotionEvent.obtain(t, t + rows + 1, MotionEvent.ACTION_UP, x, y + rows * row.getHeight(), 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void createChineseAndEnglishResumes() {
        startWithResume("13911000001");
        assertTrue(screen().containsAll(List.of("工作经历", "管理简历模块")));
        Tap.tap(main.binding.tabThree);
        Tap.tap(main, R.id.ll_cv_en); // Mine: English resume -> the add page
        waitShown("添加英文简历", true);
        Tap.tap(main, "添加英文简历");
        Tap.tap(main, "确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 2);
        // Index 1 is the resume added second, reached through the Mine tab's English entry.
        assertEquals("en", tab.resumes.get(1).lang);
        assertTrue(screen().containsAll(List.of("Work Experience", "Manage resume sections"))); // the page it was added on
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
        openDrawer();
        Tap.tap(tab.sortButton);   // 排序
        // Adapter position 3 dragged six rows down; success is judged only by the page order
        // afterwards.
        drag(tab.drawerList.findViewHolderForAdapterPosition(3).itemView, 6); // 教育经历, past 专业技能
        Tap.tap(tab.nextButton);   // 保存, while sorting
        TestUser.waitUntil(() -> screen().indexOf("教育经历") > screen().indexOf("专业技能"));
    }

    @Test
    public void renameModule() {
        startWithResume("13911000004");
        // The header is the parent of the view showing 工作经历; its addBtn opens the work experience
        // editor.
        View header = (View) StartApp.find(StartApp.screen(main), "工作经历").getParent();
        Tap.tap(header.findViewById(R.id.addBtn));
        EditWorkExpActivity edit = Tap.next(main);
        Tap.tap(edit, R.id.editBtn);   // 改名
        Tap.type((EditText) StartApp.screen(edit).findViewById(R.id.qmui_dialog_edit_input), "工作与实践");
        Tap.tap(edit, "确定");
        // Waits on the resume's module data rather than the screen, then closes the editor so page
        // and drawer are read back on the tab.
        TestUser.waitUntil(() -> tab.resumes.get(0).getModules().contains("工作与实践"));
        Tap.close(edit);
        assertTrue(screen().contains("工作与实践"));
        List<String> drawer = new ArrayList<>();
        // The drawer list is read without opening the drawer.
        StartApp.collect(tab.drawerList, drawer);
        assertTrue(drawer.contains("工作与实践"));
    }

    @Test
    public void copyResume() {
        startWithResume("13911000005");
        openDrawer();
        Tap.tap(tab.copyButton);
        Tap.tap(main, "确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 2);
        // The copy is appended after the original and carries a larger id.
        assertTrue(tab.resumes.get(1).getResumeId() > tab.resumes.get(0).getResumeId());
        // The adapter is expected to hold one item more than the two resumes.
        assertEquals(3, tab.resumeAdapter.getItemCount());
    }

    @Test
    public void copyIsStoredWithExamAndLanguage() {
        startWithResume("13911000008");
        Tap.tap(main.binding.tabThree);
        Tap.tap(main, R.id.ll_cv_en);
        waitShown("添加英文简历", true);
        Tap.tap(main, "添加英文简历");
        Tap.tap(main, "确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 2);
        SRResumeBean english = tab.currentResume;
        String exam = "{\"schoolName\":\"深圳大学\",\"major\":\"计算机科学与技术\"}";
        english.setExam(exam);   // as the exam editor saves it
        boolean[] done = new boolean[1];
        ResumeRepository.getInstance().saveResume(main, "报考信息", exam, english, ok -> done[0] = ok);
        TestUser.waitUntil(() -> done[0]);
        openDrawer();
        Tap.tap(tab.copyButton);
        Tap.tap(main, "确定");
        TestUser.waitUntil(() -> tab.resumes.size() == 3);
        int copyId = tab.resumes.get(2).getResumeId();
        done[0] = false;
        ResumeRepository.getInstance().fetchResumes(main, ok -> done[0] = ok);   // as a sign-in does
        TestUser.waitUntil(() -> done[0]);
        SRResumeBean copy = DatabaseProvider.getDatabase().resumeDao().getById(copyId);
        assertEquals(exam, copy.getExam());
        assertEquals("en", copy.lang);
    }

    @Test
    public void pagesStopListeningOnceTheAppCloses() {
        startWithResume("13911000009");
        // The holder of the first page, registered on the default EventBus while shown.
        RecyclerView.ViewHolder page = tab.resumeAdapter.holders.get(0);
        assertTrue(EventBus.getDefault().isRegistered(page));
        Tap.close(main);
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void deleteResume() {
        startWithResume("13911000006");
        openDrawer();
        Tap.tap(tab.deleteButton);
        Tap.tap(main, "删除");
        waitShown("添加中文简历", true);
        assertTrue(tab.resumes.isEmpty());
    }

    @Test
    public void stateSurvivesRestart() {
        startWithResume("13911000007");
        hide(2);
        waitShown("求职意向", false);
        Tap.close(main);
        // With the table emptied after closing, the hidden module can only come back through
        // fetchResumes below.
        DatabaseProvider.getDatabase().resumeDao().deleteAll();
        openTab();
        assertTrue(tab.resumes.isEmpty());
        // No callback is passed; the wait below polls the screen instead.
        ResumeRepository.getInstance().fetchResumes(main, null); // as a sign-in does
        waitShown("工作经历", true);
        assertFalse(screen().contains("求职意向"));
    }
}
