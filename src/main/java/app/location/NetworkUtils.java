package app.location;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, as sent with every request.
 */
public class NetworkUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
