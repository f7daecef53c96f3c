/*
 * Runs on the UI thread after a successful upload and opens EditPhotoActivity with the activity's
 * current photoType and photoTypeName and the storage key from the upload policy.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import android.app.Activity;

public class OpenEditRunnable implements Runnable {
    private final UploadCallback uploadCallback;

    public OpenEditRunnable(final UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }
    @Override
    public void run() {
        Activity activity = uploadCallback.policyCallback.photoActivity.activity;
        EditPhotoActivity.startActivity(activity, uploadCallback.policyCallback.photoActivity.photoType, uploadCallback.ossKey, uploadCallback.policyCallback.photoActivity.photoTypeName);
    }
}
