/*
 * Receives the result of posting the file to the policy's host, holding the policy callback (for
 * its activity) and the storage key. Errors and failures only log and stop the loading indicator;
 * success stops it and opens the editor through OpenEditRunnable on the UI thread.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

import app.location.AppLogger;
import app.util2.ApiClient;
import app.util2.ApiCallback;

import okhttp3.Request;
import okhttp3.Response;

public class UploadCallback implements ApiCallback {

    final UploadPolicyCallback policyCallback;
    /**
     * The storage key from the policy response; the editor receives this key, not a local file
     * path.
     */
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
    public void onFailure(Request request, Exception e) {
        AppLogger.error("fail====== "+e.getMessage());
        policyCallback.photoActivity.stopLoading();
    }

    @Override
    public void onLoadingBefore(Request httpRequest) {
        AppLogger.error("=====");
    }

    @Override
    public void onSuccess(Response httpResponse, String response) {
        policyCallback.photoActivity.stopLoading();
        AppLogger.error("成功=====");
        policyCallback.photoActivity.runOnUiThread(new OpenEditRunnable(this));

    }
}
