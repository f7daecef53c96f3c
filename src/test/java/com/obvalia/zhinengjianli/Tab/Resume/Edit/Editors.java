package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListFragment;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListHolder;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import holder.TabIndexHolder;
import launcher.StartApp;
import resume.ModuleViewHolder;
import server.TestUser;

import static org.robolectric.Shadows.shadowOf;

/** Drives the resume tab and its editors as a user does: taps, typed text, picker wheels. */
class Editors {
    ActivityController<MainActivity> mainCtl;
    MainActivity main;
    ResumeListFragment tab;
    boolean away;

    /** Signs phone in, opens the resume tab and creates a resume with its add button. */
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

    /** Reloads the local cache from the server, as the app does after a sign-in. */
    static void fetch(Activity activity) {
        boolean[] done = new boolean[1];
        ResumeRepository.getInstance().fetchResumes(activity, ok -> done[0] = ok);
        TestUser.waitUntil(() -> done[0]);
    }

    static SRResumeBean resume() {
        List<SRResumeBean> all = DatabaseProvider.getDatabase().resumeDao().getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The resume page, once the user is back on the tab (stopped while an editor was on top). */
    ResumeListHolder page() {
        if (away) mainCtl.restart().start().resume();
        away = false;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (ResumeListHolder) ((RecyclerView) tab.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0);
    }

    /** Whether a text on the resume tab contains s. */
    boolean shows(String s) {
        page();
        List<String> texts = new ArrayList<>();
        StartApp.collect(main.getWindow().getDecorView(), texts);
        for (String t : texts) if (t.contains(s)) return true;
        return false;
    }

    /** Builds the activity the resume tab started; the tab stops behind it. */
    <T extends Activity> T leave() {
        T next = next(main);
        mainCtl.pause().stop();
        away = true;
        return next;
    }

    /** Taps the module's "+" (switching a hidden module on in the drawer first); returns the editor. */
    <T extends Activity> T add(String type) {
        if (page().adapter.getSection(type) == null) {
            int i = 0;
            while (!tab.currentModules.get(i).getType().equals(type)) i++;
            ((ModuleViewHolder) tab.drawerList.findViewHolderForAdapterPosition(i)).visibilitySwitch.setChecked(true);
            TestUser.waitUntil(() -> page().adapter.getSection(type) != null);
        }
        ResumeListHolder page = page();
        page.openModuleEditor(page.adapter.getSection(type));
        return leave();
    }

    /** Taps the module's first entry in the resume tab, which opens its entry list; returns that list. */
    SortModuleInfoActivity entries(String type) {
        ResumeListHolder page = page();
        page.onItemChanged(page.adapter.getSection(type), 1);
        return leave();
    }

    /** Taps entry i in the module's entry list; returns its editor. */
    <T extends Activity> T entry(String type, int i) {
        SortModuleInfoActivity list = entries(type);
        list.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
        return next(list);
    }

    /** Builds the activity the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result child set back to parent, as the system does when child finishes. */
    static void back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The editor row labelled label. */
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

    /** Taps the text on the top window (a list item through its list). */
    static void tap(Activity a, String text) {
        ShadowLooper.idleMainLooper();
        View v = StartApp.find(StartApp.screen(a), text);
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
    }

    /** Taps a picker row, turns its wheels to the given texts (as a fling does) and confirms. */
    static void pick(Activity editor, String label, String... values) {
        row(editor, label).performClick();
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

    /** Adds an item (an exam course, a skill, a tag) through the bottom item editor the row or button opened. */
    static void item(String name, String detail) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.title_value)).setText(name);
        if (detail != null) ((EditText) d.findViewById(R.id.detail_value)).setText(detail);
        d.findViewById(R.id.save_btn).performClick();
    }

    /** Taps the editor's save and waits until the saved editor closes. */
    static void save(EditModuleBaseActivity editor) {
        (editor.itemIndex >= 0 ? editor.bottomButton.saveButton : editor.titleView.rightTitleText).performClick();
        TestUser.waitUntil(editor::isFinishing);
    }
}
