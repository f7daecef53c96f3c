package app.location;

import android.app.Application;

import app.util.ThreadUtils;

/**
 * Holds the application once the SDKs are initialised, and runs work on the main thread after a
 * delay.
 */
public class DelayedTask {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        ThreadUtils.getMainHandler().postDelayed(task, delayMillis);
    }
}
