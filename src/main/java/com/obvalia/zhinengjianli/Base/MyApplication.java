/*
 * Application entry point. It registers default pull-to-refresh header and footer builders at
 * class load, keeps a static instance, and installs an empty StrictMode VM policy. It also tracks
 * foreground and background switches through activity lifecycle callbacks, using a count of
 * started activities. Third-party SDKs for sharing and crash reporting are started by initSdk,
 * which does nothing until the privacy preference reads "yes".
 */
package com.obvalia.zhinengjianli.Base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import app.location.DelayedTask;
import app.util2.DeviceUtil;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of started minus stopped activities, changed only in onActivityStarted and
     * onActivityStopped.
     */
    public int activityCount;
    public boolean inBackground;
    /**
     * Assigned in onCreate, so getInstance returns null before the application is created.
     */
    public static MyApplication instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });

    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocaleStrings.attach(this);

        // Builds a VM policy with no detections enabled and installs it in place of the current
        // one.
        StrictMode.setVmPolicy(
                new StrictMode.VmPolicy.Builder()
                        .build());
        registerActivityLifecycleCallbacks(this);
        initSdk();
    }

    /**
     * Runs at start, and from the privacy consent once the user accepts it.
     */
    public void initSdk() {
        // 接受隐私条款后才能被 初始化SDK
        if (PreferenceHelper.getString("accept_privacy", "").equals("yes")) {
            // Every step in this block is skipped until the "accept_privacy" preference equals
            // "yes"; the method can be called again after consent to run it.
            DelayedTask.init(this);

            //初始化友盟分享
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng");
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "null");

            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            // Both share platforms use the same FileProvider authority.
            PlatformConfig.setWXFileProvider("com.obvalia.zhinengjianli.fileprovider");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setQQFileProvider("com.obvalia.zhinengjianli.fileprovider");


            //初始化 bugly SDK
            CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(getApplicationContext());
            // Brand and model are joined without a separator.
            userStrategy.setDeviceModel(Build.BRAND + Build.MODEL);
            userStrategy.setDeviceID(DeviceUtil.getDeviceId(getApplicationContext()));
            // The third argument turns the crash reporter's debug mode off.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, userStrategy);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Sequence example: A starts (1), B starts (2), A stops (1), B stops on going home (0,
        // background). B starts again (1), which clears inBackground and reattaches LocaleStrings.
        activityCount++;
        if (inBackground) {
            inBackground = false;
            //在这里获取到应用从后台转到前台是的事件
            LocaleStrings.attach(this);
            Log.d("TAG", "onActivityStarted: 我从后台回来了");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityCount--;
        // The app counts as backgrounded only when the last started activity stops.
        if (activityCount == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
