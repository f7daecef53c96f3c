/*
 * Launches the app's launcher activity under Robolectric after starting the local test server,
 * taps each text from the tap property in order, then prints every visible text and saves a PNG of
 * the top window. It runs in two phases. The taps go through Tap, which settles the main looper
 * and drives the activity lifecycle. The capture uses screen to choose the top window (a showing
 * dialog of this activity, else the activity's own window). find and collect walk the view tree
 * depth first and skip any subtree that is not VISIBLE.
 */
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.TestServer;

/**
 * The app's start, for a person to look at: launches the manifest's launcher activity with the local
 * stand-in server up, taps the texts given in -Dtap (comma separated, in order), then prints the texts
 * on screen and writes target/screen.png. Run: mvn -q test -Dtest=StartApp [-Dtap=同意,我的]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.baseUrl();
        // If the manifest has no launcher activity, this returns null and the getComponent call
        // below throws a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Tap.start(launcher, launch);
        // Runs queued main-looper work so that the first layout and posted tasks finish before any
        // text is searched.
        ShadowLooper.idleMainLooper();
        // With no property the default "" splits to one empty entry, which is skipped. "同意,,我的"
        // also gives an empty middle entry that is skipped.
        String taps = System.getProperty("tap", "");
        for (String text : taps.split(",")) {
            if (!text.isEmpty()) {
                // The top window is looked up again for each tap, because the previous tap may
                // have opened or closed a dialog.
                View view = find(screen(activity), text);
                // A missing text is only reported, and the loop goes on with the next text.
                System.out.println("tap: " + text + (view == null ? " (not on screen)" : ""));
                if (view != null) {
                    Tap.tap(view);
                    // Moves the clock forward one second so that delayed posts, such as short
                    // animations, run before the next lookup.
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                }
            }
        }
        View root = screen(activity);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen: " + texts);
        // At xhdpi (2 px per dp) the 360 by 640 dp screen from @Config is 720 by 1280 px. A root
        // that was never laid out has size 0, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path needs an existing target directory under the working directory,
        // otherwise the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * The activity's top window: the showing dialog of that activity shown last, else the activity.
     * (A dialog left showing by a destroyed screen is not on top: a device removes that screen's
     * windows with it, the host does not.)
     */
    public static View screen(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks backwards so that the dialog shown most recently wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context owner = dialog.getContext();
            // Unwraps wrapper contexts, such as themed ones, until it reaches the Activity or a
            // context that is not a wrapper.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Dismissed dialogs can remain in the shown list, so isShowing filters them out.
            if (dialog.isShowing() && owner == activity) {
                return dialog.getWindow().getDecorView();
            }
        }
        return activity.getWindow().getDecorView();
    }

    public static View find(View view, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so nothing under it can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly: "同意" does not match "同意并继续". The first match in child
        // order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and duplicates are kept, in the order the depth-first walk meets
        // them.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
