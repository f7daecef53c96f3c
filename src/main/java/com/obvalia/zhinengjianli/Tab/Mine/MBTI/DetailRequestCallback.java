/*
 * Handles the "/mbti/detail" request started by MbtiShareActivity.loadResult and writes the JSON
 * reply into that activity's views. It keeps the activity and the result value so the retry dialog
 * can send the same request again. onLoadingBefore starts the loading indicator and onSuccess
 * stops it before filling the screen.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Request;
import okhttp3.Response;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DialogUtils;

public class DetailRequestCallback implements ApiCallback {
    public final MbtiShareActivity activity;
    public final String resultValue;

    public DetailRequestCallback(final MbtiShareActivity activity, final String resultValue) {
        this.activity = activity;
        this.resultValue = resultValue;
    }

    @Override
    public void onError(ResponseBean responseBean) {
        // onError and onFailure show the same retry dialog, and both listeners dismiss it and call
        // loadResult again with the stored resultValue.
        DialogUtils.showOkDialog(activity.context, "请求失败，点击重试", new RetryErrorListener(this));
    }

    @Override
    public void onFailure(Request httpRequest, Exception e) {
        DialogUtils.showOkDialog(activity.context, "请求失败，点击重试", new RetryFailureListener(this));
    }

    @Override
    public void onLoadingBefore(Request httpRequest) {
        activity.startLoading();
    }

    @Override
    public void onSuccess(Response httpResponse, String s) {
        activity.stopLoading();

        // Each field is read by key as a string, and each one fills one labelled part of the
        // report.
        JSONObject object = JSON.parseObject(s);
        String typical = object.getString("typical");
        MbtiShareActivity.getTestNameView(activity).setText(typical);

        String persion = object.getString("persion");
        MbtiShareActivity.getTestTypeView(activity).setText(persion);

        String partner = object.getString("partner");
        // A value such as "A&B" fills the partner name with "A" and the partner type with "B"; any
        // other part count leaves both views as they were.
        String[] parter = partner.split("&");
        if (parter.length == 2) {
            MbtiShareActivity.getPartnerNameView(activity).setText(parter[0]);
            MbtiShareActivity.getPartnerTypeView(activity).setText(parter[1]);
        }

        String career = object.getString("career");
        String[] careers = career.split(",");
        // Four comma-separated jobs are needed: "a,b,c,d" fills job views 1 to 4, while three or
        // five parts fill none of them.
        if (careers.length == 4) {
            MbtiShareActivity.getJob1View(activity).setText(careers[0]);
            MbtiShareActivity.getJob2View(activity).setText(careers[1]);
            MbtiShareActivity.getJob3View(activity).setText(careers[2]);
            MbtiShareActivity.getJob4View(activity).setText(careers[3]);
        }

        String content = object.getString("content");
        // The server text holds a backslash followed by n, and each such pair becomes a blank
        // line, so "x\\ny" is shown as x, an empty line, then y.
        String content_format = content.replace("\\n", "\n\n");
        MbtiShareActivity.getContentView(activity).setText(content_format);

        String rate = object.getString("rate");
        // The rate string is turned into the value of the population view, for example "35%"
        // becomes 35.
        activity.setRate(rate);
    }
}
