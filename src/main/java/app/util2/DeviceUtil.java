package app.util2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device's id (Android id, sent as dev_id and to crash reports) and a short description of it
 * (sent with every request as part of ver).
 */
public class DeviceUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceInfo(Context context) {
        return Build.BRAND + " " + Build.MODEL + "/Android " + Build.VERSION.RELEASE;
    }
}
