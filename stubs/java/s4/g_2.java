// Replacement of VersionUtils of the ImageSelector library (not served), under the scrambled name its
// callers use: d = running on Android 10 (Q) or later, b = on Android 7 (N) or later.
package s4;

import android.os.Build;

public final class g_2 {
    private g_2() {
    }

    public static boolean d() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
