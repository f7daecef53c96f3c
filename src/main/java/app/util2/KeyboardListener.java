package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window and reports when the soft keyboard opens or closes, with the
 * keyboard's height in pixels (0 when closed).
 */
public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public Callback callback;
    public boolean shown;

    public interface Callback {
        void onKeyboardChanged(boolean show, int height);
    }

    public KeyboardListener(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardListener with(Activity activity) {
        return new KeyboardListener(activity);
    }

    public KeyboardListener setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight() - visible.bottom;
        // A gap of more than a quarter of the window is taken to be the keyboard.
        boolean show = height > rootView.getHeight() / 4;
        if (show != shown) {
            shown = show;
            if (callback != null) {
                callback.onKeyboardChanged(show, show ? height : 0);
            }
        }
    }
}
