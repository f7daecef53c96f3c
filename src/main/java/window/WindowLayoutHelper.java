package window;

import android.view.WindowManager;

/**
 * A helper class that sets the display cutout mode on the provided
 * {@link WindowManager.LayoutParams}.
 */
public final class WindowLayoutHelper {

    /**
     * Stores windowMode into the params exactly as given, with no range check here.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams,
            int windowMode) {
        layoutParams.layoutInDisplayCutoutMode = windowMode;
    }
}
