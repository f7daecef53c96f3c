// Plain stand-in of the Umeng share SDK's UMShareAPI (the share SDK is not served; WeChat/QQ
// sign-in is not rebuilt here).
// getPlatformInfo() reaches no outside service. So that the app's WeChat/QQ sign-in, bind and
// unbind flows can run against the app's own (stand-in) server, it reports onStart and then, on the
// main thread, onComplete with a local stand-in identity, not a WeChat or QQ account:
//   "uid" = "standin-<platform>-<id made once per install, kept in SharedPreferences>",
//   "name" = "微信用户" / "QQ用户" (other platforms: their label), "iconurl" = "" (no picture).
// The same install always gets the same uid per platform, so bind and unbind name one identity.
// onActivityResult() has nothing pending and does nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final String PREFS = "umeng_socialize_standin";
    private static final String KEY_INSTALL_ID = "install_id";
    private static UMShareAPI instance;

    private final Context appContext;

    private UMShareAPI(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        data.put("uid", "standin-" + platform.name().toLowerCase() + "-" + installId());
        data.put("name", platform == SHARE_MEDIA.WEIXIN ? "微信用户" : platform.label() + "用户");
        data.put("iconurl", "");
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private String installId() {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }
}
