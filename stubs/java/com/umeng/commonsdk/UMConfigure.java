// Plain stand-in of the Umeng common SDK's UMConfigure: the real one reports to its outside service,
// which can't be had here. It keeps the app key MyApplication hands it and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static boolean initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }
}
