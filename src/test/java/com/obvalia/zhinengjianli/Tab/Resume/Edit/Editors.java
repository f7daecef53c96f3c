package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListFragment;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListHolder;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import jp.wasabeef.richeditor.RichEditor;
import launcher.StartApp;
import launcher.Tap;
import resume2.ResumeItemEditor;
import server.TestUser;

import static org.robolectric.Shadows.shadowOf;

/** Drives the resume tab and its editors as a user does: taps, typed text, picker wheels. */
class Editors {
    /** The app the running test started; the test classes close it after each test. */
    static Editors last;
    MainActivity main;
    ResumeListFragment tab;

    /** Signs phone in (and loads its resumes, as the login screens do), starts the app, opens the resume tab and taps 添加中文简历. */
    Editors(String phone) {
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        main = Tap.start(MainActivity.class, null);
        last = this;
        boolean[] loaded = new boolean[1];
        ResumeRepository.getInstance().fetchResumes(main, ok -> loaded[0] = ok);
        TestUser.waitUntil(() -> loaded[0]);
        Tap.tap(main.binding.tabTwo);
        tab = (ResumeListFragment) main.fragments[1];
        Tap.tap(main, R.id.btn_add_resume);
        TestUser.waitUntil(() -> resume() != null);
    }

    static SRResumeBean resume() {
        List<SRResumeBean> all = DatabaseProvider.getDatabase().resumeDao().getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The resume page shown in the tab. */
    RecyclerView page() {
        Tap.settle();
        return ((ResumeListHolder) ((RecyclerView) tab.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(tab.viewPager.getCurrentItem())).recyclerView;
    }

    boolean shows(String s) {
        List<String> texts = new ArrayList<>();
        StartApp.collect(page(), texts);
        for (String t : texts) if (t.contains(s)) return true;
        return false;
    }

    /** The module's header on the page, null while the module is hidden. */
    View header(String type) {
        View title = StartApp.find(page(), name(type));
        while (title != null && title.getId() != R.id.ll_resume_list_header) title = (View) title.getParent();
        return title;
    }

    /** Taps the module's "+" (switching a hidden module on in the drawer first); returns its editor. */
    <T extends Activity> T add(String type) {
        if (header(type) == null) {
            RecyclerView page = page();
            page.scrollToPosition(page.getAdapter().getItemCount() - 1);
            Tap.tap(page, "管理简历模块");
            frames(() -> tab.drawerLayout.isDrawerOpen(Gravity.START));   // the drawer slides open
            View row = StartApp.find(tab.drawerList, name(type));
            while (row.getParent() != tab.drawerList) row = (View) row.getParent();
            Tap.tap(row.findViewById(R.id.switchh));
            TestUser.waitUntil(() -> header(type) != null);
            page.scrollToPosition(0);
            Tap.touch(header(type).findViewById(R.id.addBtn));   // the dimmed page beside the drawer takes it: the drawer closes
            frames(() -> !tab.drawerLayout.isDrawerVisible(Gravity.START));
        }
        Tap.tap(header(type).findViewById(R.id.addBtn));
        return Tap.next(main);
    }

    /** Draws frames of the tab until done holds: the host draws none itself, and a drawer slides only as frames are drawn. */
    private void frames(Callable<Boolean> done) {
        View screen = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        TestUser.waitUntil(() -> {
            Tap.settle();
            screen.draw(new Canvas(frame));
            return done.call();
        });
    }

    private static String name(String type) {
        for (ModuleBean m : resume().allModuleBeans()) if (m.getType().equals(type)) return m.getName();
        return type;
    }

    /** Taps the entry whose text holds the given words on the resume page: the module's entry list opens. */
    SortModuleInfoActivity entries(String words) {
        Tap.tap(containing(page(), words));
        return Tap.next(main);
    }

    private static TextView containing(View v, String words) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) v).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens entry i from the module's entry list (which stays open under it). */
    <T extends Activity> T entry(SortModuleInfoActivity list, int i) {
        Tap.settle();
        Tap.tap(list.recyclerView.findViewHolderForAdapterPosition(i).itemView);
        return Tap.next(list);
    }

    /** The editor's row of that label, scrolled to (from the top, half a screen at a time) as a user does. */
    static View row(Activity editor, String label) {
        Tap.settle();
        View v = StartApp.find(editor.getWindow().getDecorView(), label);
        RecyclerView list = editor.findViewById(R.id.recyclerView);
        if (v == null) list.scrollToPosition(0);
        for (int i = 0; v == null && i < 20; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            Tap.settle();
            v = StartApp.find(editor.getWindow().getDecorView(), label);
        }
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static EditText field(Activity editor, String label) {
        return row(editor, label).findViewById(R.id.valueET);
    }

    static void type(Activity editor, String label, String text) {
        Tap.type(field(editor, label), text);
    }

    static void pick(Activity editor, String label, String... values) {
        Tap.tap(row(editor, label));
        turn(editor, values);
    }

    /** Turns the open picker's wheels to the given texts (as a fling does) and taps 确定. */
    static void turn(Activity editor, String... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(StartApp.screen(editor), wheels);
        try {
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            for (int w = 0; w < values.length; w++) {
                int k = 0;
                while (!wheels.get(w).getDisplayedValues()[k].equals(values[w])) k++;
                turn.invoke(wheels.get(w), k, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Tap.tap(editor, "确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Fills the bottom item editor (an exam course, a skill, a tag) and taps its save. */
    static void item(ResumeItemEditor editor, String name, String detail) {
        Tap.settle();
        if (name != null) Tap.type(editor.nameValue, name);
        if (detail != null) Tap.type(editor.detailValue, detail);
        Tap.tap(editor.saveButton.getVisibility() == View.VISIBLE ? editor.saveButton : editor.bottomSaveButton);
    }

    /**
     * Robolectric's WebView runs no JavaScript, so this plays the rich editor's page (rich_editor.js):
     * it reports itself loaded, then reports html as the content the user typed or pasted.
     */
    static void report(RichEditor editor, String html) {
        WebViewClient page = shadowOf(editor).getWebViewClient();
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    static String js(RichEditor editor) {
        return shadowOf(editor).getLastEvaluatedJavascript();
    }

    /** Drags row from onto row to: the list's ItemTouchHelper.Callback hears what the helper reports. */
    static void drag(RecyclerView list, int from, int to) {
        TestUser.waitUntil(() -> {
            list.requestLayout();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(from) != null && list.findViewHolderForAdapterPosition(to) != null;
        });
        try {
            Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
            f.setAccessible(true);
            ItemTouchHelper.Callback callback = null;
            for (int i = 0; i < list.getItemDecorationCount(); i++)
                if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) callback = (ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
            callback.onSelectedChanged(row, ItemTouchHelper.ACTION_STATE_DRAG);
            callback.onMove(list, row, list.findViewHolderForAdapterPosition(to));
            callback.clearView(list, row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the editor's save (the bottom one for an existing entry, else the title's) and waits until it closes. */
    static void save(EditModuleBaseActivity editor) {
        Tap.tap(editor.itemIndex >= 0 ? editor.bottomButton.saveButton : editor.titleView.rightTitleText);
        gone(editor);
    }

    /** Waits until the screen has closed (its save or delete reached the server first). */
    static void gone(Activity screen) {
        TestUser.waitUntil(() -> {
            Tap.settle();
            return screen.isDestroyed();
        });
    }
}
