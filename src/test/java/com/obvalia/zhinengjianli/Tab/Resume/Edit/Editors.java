package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListFragment;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListHolder;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import holder.TabIndexHolder;
import jp.wasabeef.richeditor.RichEditor;
import launcher.StartApp;
import resume.ModuleViewHolder;
import resume2.ResumeItemEditor;
import server.TestUser;

import static org.robolectric.Shadows.shadowOf;

/** Drives the resume tab and its editors as a user does: taps, typed text, picker wheels. */
class Editors {
    ActivityController<MainActivity> mainCtl;
    MainActivity main;
    ResumeListFragment tab;
    boolean away;

    /** Signs phone in (the app then reloads the resumes), opens the resume tab and adds a resume. */
    Editors(String phone) {
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn(phone);
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        fetch(main);
        EventBus.getDefault().post(new TabIndexHolder(1));
        ShadowLooper.idleMainLooper();
        tab = (ResumeListFragment) main.fragments[1];
        tab.getView().findViewById(R.id.btn_add_resume).performClick();
        TestUser.waitUntil(() -> resume() != null);
    }

    static void fetch(Activity activity) {
        boolean[] done = new boolean[1];
        ResumeRepository.getInstance().fetchResumes(activity, ok -> done[0] = ok);
        TestUser.waitUntil(() -> done[0]);
    }

    static SRResumeBean resume() {
        List<SRResumeBean> all = DatabaseProvider.getDatabase().resumeDao().getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The resume page, the user back on the tab (which stopped while an editor was on top). */
    ResumeListHolder page() {
        if (away) mainCtl.restart().start().resume();
        away = false;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (ResumeListHolder) ((RecyclerView) tab.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0);
    }

    boolean shows(String s) {
        page();
        List<String> texts = new ArrayList<>();
        StartApp.collect(main.getWindow().getDecorView(), texts);
        for (String t : texts) if (t.contains(s)) return true;
        return false;
    }

    /** Taps the module's "+" (switching a hidden module on in the drawer first); returns its editor. */
    <T extends Activity> T add(String type) {
        if (page().adapter.getSection(type) == null) {
            int i = 0;
            while (!tab.currentModules.get(i).getType().equals(type)) i++;
            ((ModuleViewHolder) tab.drawerList.findViewHolderForAdapterPosition(i)).visibilitySwitch.setChecked(true);
            TestUser.waitUntil(() -> page().adapter.getSection(type) != null);
        }
        page().openModuleEditor(page().adapter.getSection(type));
        return leave();
    }

    /** Taps an entry of the module in the tab: its entry list opens. */
    SortModuleInfoActivity entries(String type) {
        page().onItemChanged(page().adapter.getSection(type), 1);
        return leave();
    }

    <T extends Activity> T entry(String type, int i) {
        SortModuleInfoActivity list = entries(type);
        tap(list.recyclerView, i);
        return next(list);
    }

    private <T extends Activity> T leave() {
        T next = next(main);
        mainCtl.pause().stop();
        away = true;
        return next;
    }

    /** Builds the activity that from started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands child's result back to parent, as the system does when child finishes. */
    static void back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static View row(Activity editor, String label) {
        View v = StartApp.find(editor.getWindow().getDecorView(), label);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static EditText field(Activity editor, String label) {
        return row(editor, label).findViewById(R.id.valueET);
    }

    static void type(Activity editor, String label, String text) {
        field(editor, label).setText(text);
    }

    /** Taps the text on the top window. */
    static void tap(Activity a, String text) {
        ShadowLooper.idleMainLooper();
        tap(StartApp.screen(a), text);
    }

    /** Taps the text: a list item through its list, else its clickable view. */
    static void tap(View root, String text) {
        View v = StartApp.find(root, text);
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
            return;
        }
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static void tap(RecyclerView list, int i) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static void pick(Activity editor, String label, String... values) {
        row(editor, label).performClick();
        turn(editor, values);
    }

    /** Turns the open picker's wheels to the given texts (as a fling does) and confirms. */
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
        tap(editor, "确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Fills the bottom item editor (an exam course, a skill, a tag) and taps its save. */
    static void item(ResumeItemEditor editor, String name, String detail) {
        if (name != null) editor.nameValue.setText(name);
        if (detail != null) editor.detailValue.setText(detail);
        (editor.saveButton.getVisibility() == View.VISIBLE ? editor.saveButton : editor.bottomSaveButton).performClick();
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

    static void save(EditModuleBaseActivity editor) {
        (editor.itemIndex >= 0 ? editor.bottomButton.saveButton : editor.titleView.rightTitleText).performClick();
        TestUser.waitUntil(editor::isFinishing);
    }
}
