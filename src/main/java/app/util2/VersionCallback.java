/*
 * Handles the server's reply to the version check started by VersionChecker, and every outcome
 * stops the loading indicator that checkVersion started. On success it stores today's date under
 * lastRequestVersionTime. Then, when the JSON sets is_update, it shows a full-screen popup with
 * the latest version, the release notes and an update button that opens the download url.
 * Otherwise it shows an up-to-date alert only when must is set.
 */
package app.util2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.R;

import okhttp3.Request;
import okhttp3.Response;

import app.location.DateUtils;

import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class VersionCallback implements ApiCallback {

    public final BaseActivity activity;
    public final Context context;
    /**
     * When true, a reply without an update still shows the up-to-date alert, and VersionChecker
     * skips its once-a-day limit.
     */
    public final boolean must;

    public VersionCallback(BaseActivity activity, Context context, boolean must) {
        this.activity = activity;
        this.context = context;
        this.must = must;
    }

    @Override
    public void onLoadingBefore(Request httpRequest) {
    }

    @Override
    public void onSuccess(Response httpResponse, String s) {
        activity.stopLoading();
        // The date is stored before the body is parsed, so any successful reply counts as today's
        // check. onError and onFailure store nothing, so the next non-forced check tries again.
        PreferenceHelper.putString2("lastRequestVersionTime", DateUtils.formatNow("yyyyMMdd"));
        JSONObject json = JSON.parseObject(s);
        if (json.getBoolean("is_update")) {
            JSONObject json2 = json.getJSONObject("version_data");
            String version = json2.getString("latest");
            String content = json2.getString("content");
            String url = json2.getString("url");
            boolean isForce = json2.getBoolean("is_force");
            View view = LayoutInflater.from(context).inflate(R.layout.update_version_bg, null);
            TextView titleTv = view.findViewById(R.id.title_tv);
            titleTv.setText("发现新版本 v" + version);
            TextView contentTv = view.findViewById(R.id.content_tv);
            contentTv.setText(content);
            Button updateBtn = view.findViewById(R.id.update_btn);
            // The listener gets this callback so it can reach the activity that starts the
            // download intent.
            updateBtn.setOnClickListener(new DownloadClickListener(this, url));
            final QMUIFullScreenPopup builder = new QMUIFullScreenPopup(context);
            builder.addView(view);
            builder.dismissIfOutsideTouch(false);
            builder.skinManager(QMUISkinManager.defaultInstance(context));
            builder.show(activity.getWindow().getDecorView());
            LinearLayout closeLl = view.findViewById(R.id.close_ll);
            // A forced update hides the close row, so the popup offers no close control of its
            // own.
            if (isForce) {
                closeLl.setVisibility(View.GONE);
            } else {
                closeLl.setVisibility(View.VISIBLE);
            }
            closeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            });
        } else if (must) {
            DialogUtils.showAlert(context, "你当前已经是最新版本啦~");
        }
    }

    @Override
    public void onError(ResponseBean resultBean) {
        activity.stopLoading();
    }

    @Override
    public void onFailure(Request httpRequest, Exception e) {
        activity.stopLoading();
    }
}
