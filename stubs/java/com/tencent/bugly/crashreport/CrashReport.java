// Plain stand-in of the Bugly crash-report SDK: the real one reports to its outside service, which
// can't be had here. It keeps what MyApplication hands it and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static boolean developmentDevice;
    public static String appId;
    public static UserStrategy strategy;

    /** What the app tells about this device. */
    public static class UserStrategy {
        public String deviceModel;
        public String deviceId;

        public UserStrategy(Context context) {
        }

        public void setDeviceModel(String model) {
            deviceModel = model;
        }

        public void setDeviceID(String id) {
            deviceId = id;
        }
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
        developmentDevice = development;
    }

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
        appId = id;
        strategy = userStrategy;
    }
}
