package com.obvalia.zhinengjianli.IDPhoto;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

import app.location.AppLogger;
import util.ApiClient;

import ii.f0_2;
import ii.h0_2;

public class UploadCallback implements ApiClient.ApiCallback {

    final UploadPolicyCallback policyCallback;
    final String ossKey;
    public UploadCallback(final UploadPolicyCallback policyCallback, final String ossKey) {

        this.policyCallback = policyCallback;
        this.ossKey = ossKey;
    }

    @Override
    public void onError(ResponseBean error) {
        AppLogger.error("error====== "+error.getCode()+error.getMessage());
        policyCallback.photoActivity.stopLoading();
    }

    @Override
    public void onFailure(f0_2 request, Exception e) {
        AppLogger.error("fail====== "+e.getMessage());
        policyCallback.photoActivity.stopLoading();
    }

    @Override
    public void onLoadingBefore(f0_2 httpRequest) {
        AppLogger.error("=====");
    }

    @Override
    public void onSuccess(h0_2 httpResponse, String response) {
        policyCallback.photoActivity.stopLoading();
        AppLogger.error("成功=====");
        policyCallback.photoActivity.runOnUiThread(new OpenEditRunnable(this));

    }
}
