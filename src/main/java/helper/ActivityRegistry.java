package helper;

import android.app.Activity;

import java.util.Stack;

/**
 * The live activities, oldest first. BaseActivity registers each one in onCreate and unregisters it
 * in onDestroy.
 */
public class ActivityRegistry {
    public static final Stack<Activity> stack = new Stack<>();
    public static Activity current;

    public static void register(Activity activity) {
        stack.push(activity);
        current = activity;
    }

    public static void unregister(Activity activity) {
        stack.remove(activity);
        if (current == activity) {
            current = stack.isEmpty() ? null : stack.lastElement();
        }
    }

    public static Stack<Activity> getStack() {
        return stack;
    }

    public static void setCurrent(Activity activity) {
        current = activity;
    }
}
