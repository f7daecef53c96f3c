package launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: what a user does with the screens. A tap fails on a view that isn't shown, measures
 * 0×0, or shows neither text nor picture, and goes to the view's nearest clickable ancestor, as a
 * touch does. Screens are started and opened through here; a screen that finishes (after a tap, or
 * on back) is destroyed, hands its result to the screen under it, and that screen comes back.
 */
public final class Tap {
    private static final Map<Activity, ActivityController<? extends Activity>> OPEN = new LinkedHashMap<>();
    private static final Map<Activity, Activity> UNDER = new LinkedHashMap<>();
    private static final Set<Activity> STOPPED = new HashSet<>();

    private Tap() {
    }

    /** Starts an activity as the launcher does (intent may be null). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        OPEN.keySet().removeIf(a -> a.getApplication() != RuntimeEnvironment.getApplication());   // an earlier test's
        UNDER.keySet().retainAll(OPEN.keySet());
        STOPPED.retainAll(OPEN.keySet());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.put(controller.get(), controller);
        return controller.get();
    }

    /** The screen that from started last, opened on top of it (from stops). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        settle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        }
        try {
            Class<T> type = (Class<T>) Class.forName(started.intent.getComponent().getClassName());
            if (OPEN.containsKey(from) && !from.isFinishing() && STOPPED.add(from)) {
                OPEN.get(from).pause().stop();
            }
            T next = start(type, started.intent);
            UNDER.put(next, from);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view. */
    public static void tap(View view) {
        settle();
        check(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof AdapterView && !target.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            list.performItemClick(target, list.getPositionForView(target), list.getItemIdAtPosition(list.getPositionForView(target)));
        } else {
            target.performClick();
        }
        settle();
    }

    /**
     * Touches the screen at the view's centre (down, then up), as a finger does: what lies on top there
     * takes it. For a view that answers the touch itself rather than a click, or the dimmed page beside
     * an open drawer.
     */
    public static void touch(View view) {
        settle();
        check(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Taps the view of that id on the top window (a dialog, else the activity). */
    public static void tap(Activity activity, int id) {
        settle();
        View view = StartApp.screen(activity).findViewById(id);
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity.getClass().getSimpleName());
        }
        tap(view);
    }

    /** Taps the text on the top window (a dialog, else the activity). */
    public static void tap(Activity activity, String text) {
        settle();
        tap(StartApp.screen(activity), text);
    }

    /** Taps the text shown under root. */
    public static void tap(View root, String text) {
        View view = StartApp.find(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on the screen");
        }
        tap(view);
    }

    /** Types into the field, which must show where to type (its hint, its text, or a label beside it). */
    public static void type(EditText field, String text) {
        settle();
        check(field);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Slides the bar to value: a finger put down on the bar at that point and lifted. */
    public static void slide(SeekBar bar, int value) {
        settle();
        check(bar);
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + track * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Presses back on the screen (unless it is already finishing) and closes it. */
    public static void close(Activity activity) {
        settle();
        if (!activity.isFinishing()) {
            activity.onBackPressed();
            settle();
        }
        if (!activity.isFinishing()) {
            throw new AssertionError(activity.getClass().getSimpleName() + " stays after back");
        }
    }

    /** Lets the main looper run what is due: layout passes, posted work, finished screens. */
    public static void settle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        for (Activity activity : new ArrayList<>(OPEN.keySet())) {
            if (activity.isFinishing()) {
                finished(activity);
            }
        }
    }

    private static void finished(Activity activity) {
        ActivityController<? extends Activity> controller = OPEN.remove(activity);
        Activity under = UNDER.remove(activity);
        controller.pause().stop().destroy();
        if (under != null && OPEN.containsKey(under)) {
            if (shadowOf(activity).getResultIntent() != null || shadowOf(activity).getResultCode() != 0) {
                try {
                    shadowOf(under).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: no result goes back
                }
            }
            if (!under.isFinishing() && STOPPED.remove(under)) {
                OPEN.get(under).restart().start().resume();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Fails unless a user sees the view: shown, with a size, showing text or a picture. */
    public static void check(View view) {
        String name = describe(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " measures " + view.getWidth() + "x" + view.getHeight());
        }
        if (!showsSomething(view) && !(view instanceof EditText && labelled(view))) {
            throw new AssertionError(name + " shows neither text nor picture");
        }
    }

    /** A label beside the field, or a title above the box it stands in (a dialog's). */
    private static boolean labelled(View field) {
        View inner = field;
        for (int level = 0; level < 2 && inner.getParent() instanceof ViewGroup; level++) {
            ViewGroup group = (ViewGroup) inner.getParent();
            for (int i = 0; i < group.getChildCount(); i++) {
                View other = group.getChildAt(i);
                if (other != inner && other.isShown() && showsSomething(other)) {
                    return true;
                }
            }
            inner = group;
        }
        return false;
    }

    static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text instanceof EditText && text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
            for (android.graphics.drawable.Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            if (view instanceof Switch) {
                return ((Switch) view).getThumbDrawable() != null;   // a switch shows its thumb on the track
            }
            return view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null;   // a plain view drawn as a shape, e.g. a colour tile
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        return name;
    }
}
