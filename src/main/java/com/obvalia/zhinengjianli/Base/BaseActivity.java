/*
 * Base class for the app's screens. It fixes portrait orientation, registers each instance with
 * ActivityRegistry, styles the status bar, slides the window in from the right, and then drives
 * subclass setup in a fixed order: init, then setContentView with initLayout, then initView. It
 * also keeps text size independent of the system font scale, hides the soft keyboard when a touch
 * lands outside the focused EditText, and finishes itself in a chain when a child returns a close
 * result. A loading dialog built in onCreate is shown and cancelled through startLoading and
 * stopLoading.
 */
package com.obvalia.zhinengjianli.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.obvalia.zhinengjianli.Custom.LoadView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

import helper.ActivityRegistry;
import app.base.LoadingCallback;
import app.util2.DisplayUtils;
import app.util2.LocaleStrings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * base activity
 */
public abstract class BaseActivity extends FragmentActivity implements LoadingCallback, ModuleNameEditorView.EditModuleNameListener {
    /**
     * Result codes passed back through setResult; onActivityResult reacts to RESULT_CLOSE and
     * RESULT_CLOSE_LOGIN.
     */
    public static final int RESULT_CLOSE = 10001;
    public static final int RESULT_CLOSE_LOGIN = 10002;
    public static final int RESULT_CLEAR_CODE = 10003;
    private QMUITipDialog loadingDialog;
    private LoadView loadView;
    /**
     * Both activity and context are set to this in onCreate and are null before it runs.
     */
    public Activity activity;
    public Context context;
    public int mCurrentDialogStyle = R.style.QMUI_Dialog;

    public abstract int initLayout();

    public abstract void initView();

    public abstract void init(Bundle savedInstanceState);

    /**
     * Subclasses return false to turn off the hide-keyboard-on-outside-touch handling in
     * dispatchTouchEvent.
     */
    public boolean needCloseKeyword() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Passes the incoming context through LocaleStrings.attach and uses what it returns as the
        // base context, before any resources are read.
        super.attachBaseContext(LocaleStrings.attach(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with the unregister call in onDestroy.
        ActivityRegistry.register(this);
        initStatusBarStyle();
        activity = this;
        context = this;
        Slide slide = new Slide();
        slide.setDuration(250);
        slide.setSlideEdge(Gravity.RIGHT);
        getWindow().setEnterTransition(slide);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//关闭键盘
        // init runs before the layout is inflated, so views can only be looked up in initView,
        // which runs after setContentView.
        init(savedInstanceState);
        setContentView(initLayout());
        // The dialog is only built when needLoad is true or needStopView returns a list;
        // startLoading and stopLoading call it without a null check.
        if (needLoad() || needStopView() != null) {
            loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        }
        initView();

    }

    @Override
    public boolean needLoad() {
        return true;
    }

    public void initStatusBarStyle() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.bg_F9).statusBarDarkFont(true).init();
    }

    private void addLoad() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        Object parent = viewGroup.getChildAt(0);
        if (parent instanceof ConstraintLayout) {
            loadView = new LoadView(this);
            loadView.setVisibility(View.GONE);
            ((ConstraintLayout) parent).addView(loadView);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loadView.getLayoutParams();
            layoutParams.width = DisplayUtils.getScreenWidth(context);
            layoutParams.height = DisplayUtils.getScreenHeight(context);
            layoutParams.startToStart = ((ConstraintLayout) parent).getId();
            layoutParams.endToEnd = ((ConstraintLayout) parent).getId();
            layoutParams.topToTop = ((ConstraintLayout) parent).getId();
            layoutParams.bottomToBottom = ((ConstraintLayout) parent).getId();
            loadView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads ActivityThread's activity records by reflection and returns the activity of the first
     * record whose paused flag is false. It returns null if every record is paused or any
     * reflective lookup fails.
     */
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            // 返回第一个未处于暂停状态的 Activity
            for (Object record : ((Map<?, ?>) activitiesField.get(activityThread)).values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Propagates closing up the back stack. If A started B and B started C, and C finishes
        // with RESULT_CLOSE_LOGIN, then B sets RESULT_CLOSE and finishes, so A receives
        // RESULT_CLOSE and finishes too.
        if (resultCode == RESULT_CLOSE || resultCode == RESULT_CLOSE_LOGIN) {
            setResult(RESULT_CLOSE);
            finish();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Pins fontScale to 1. With a system font scale of 1.3, the configuration is overwritten
        // on every call, so sp sizes render as if the scale were 1.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration c = new Configuration();
            c.fontScale = 1f;
            resources.updateConfiguration(c, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            // Re-pins the font scale through getResources before the superclass handles the new
            // configuration.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard closes at the start of a tap. The event is
        // still dispatched below either way.
        if (needCloseKeyword() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    if (v.getWindowToken() != null) {
                        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        im.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        v.clearFocus();
                    }
                }
            }
        }
        // Falls back to the activity's own onTouchEvent only when no view in the window consumed
        // the event.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its on-screen bounds,
     * with edges counted as outside. For a field at left 100, top 200, 300 wide and 50 high, right
     * is 400 and bottom is 250: a touch at (250, 225) gives false, and one at rawX 100 gives true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityRegistry.unregister(this);
        // Cancels a dialog that is still showing before dropping the reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void startLoading() {
        // Skips the dialog once the activity is finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        if (!isFinishing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void editModuleName(View view) {
        showEditModuleNameDialog("", new EditModuleNameCallback() {
            @Override
            public void onNameEntered(String name) {
                Log.d("ddd", name);
            }
        });
    }

    public interface EditModuleNameCallback {
        void onNameEntered(String fieldName);
    }

    public void showEditModuleNameDialog(String name, EditModuleNameCallback callback) {

    }

}
