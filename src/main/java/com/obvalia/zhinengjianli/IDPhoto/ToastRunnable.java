/*
 * Shows the raw response text of a rejected upload-policy request as a short toast on the upload
 * activity; it is posted through runOnUiThread.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import android.widget.Toast;

public class ToastRunnable implements Runnable {

    private final UploadPolicyCallback policyCallback;
    private final String json;
    public ToastRunnable(final UploadPolicyCallback upload, final String json){
        this.policyCallback  = upload;
        this.json = json;
    }
    @Override
    public void run() {
        Toast.makeText(policyCallback.photoActivity,json,Toast.LENGTH_SHORT).show();
    }
}
