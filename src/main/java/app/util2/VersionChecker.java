/*
 * Starts a version check against /conf/version, at most once per calendar day unless must is true,
 * by comparing the stored yyyyMMdd string with today's. VersionCallback records the day on success
 * and stops the loading indicator in every outcome.
 */
package app.util2;

import android.content.Context;

import com.obvalia.zhinengjianli.Base.BaseActivity;

import app.location.DateUtils;

public class VersionChecker {
    public static void checkVersion(final Context context, final BaseActivity activity, final boolean must) {
        final String lastRequestTime = PreferenceHelper.getString("lastRequestVersionTime", null);
        // 非强制检查时，每天只请求一次
        if (must || lastRequestTime == null || !lastRequestTime.equals(DateUtils.formatNow("yyyyMMdd"))) {
            activity.startLoading();
            ApiClient.getInstance().postForm(context, "/conf/version", null, new VersionCallback(activity, context, must));
        }
    }
}
