/*
 * Wraps a BaseActivity so work can be bracketed by its loading indicator. runWithLoading starts
 * the indicator and then runs a callback. handleResult later stops it and calls onSuccess or
 * onFailure, depending on whether an exception was passed. A static helper also reads an asset
 * file into a string.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import com.obvalia.zhinengjianli.Base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ActivityLoader {
    public BaseActivity activity;

    /**
     * 加载类，方便处理
     * @param activity 依赖的基础Activity
     */
    public ActivityLoader(BaseActivity activity) {
        this.activity = activity;
    }

    public interface StartCallback {
        void run();
    }

    public interface ResultCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * 读assets文件中的字符串
     * @param context 上下文
     * @param flieName 文件名
     * @return 返回字符串
     */
    public static String readAsset(Context context, String flieName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // readLine drops line terminators and none are added back, so a multi-line asset comes
        // back joined into one line. On an IOException the text read so far, possibly empty, is
        // returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(flieName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 显示加载状态，并执行回调函数
     * @param callback 回调函数
     */
    public void runWithLoading(StartCallback callback) {
        // The indicator is shown before the callback runs, and the callback runs synchronously on
        // the calling thread.
        activity.startLoading();
        callback.run();
    }

    /**
     * 停止加载状态，成功时执行回调函数
     * @param ex 异常
     * @param callback 回调函数
     */
    public void handleResult(Exception ex, ResultCallback callback) {
        // The indicator is stopped before the branch, so it ends whichever callback is chosen.
        activity.stopLoading();
        if (ex == null) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
