/*
 * Handles the upload-policy response for one file. Any code other than 200 stops loading and shows
 * the raw response in a toast; a 200 response yields the form fields for a policy-signed post to
 * the returned host, and the file is uploaded with an UploadCallback that carries the key.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import app.location.AppLogger;
import app.util2.ApiClient;
import app.util2.ApiCallback;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.util.HashMap;

public class UploadPolicyCallback implements ApiCallback
{

    IDPhotoActivity photoActivity;
    File file;

    public UploadPolicyCallback(IDPhotoActivity activity,File file)
    {
        this.photoActivity = activity;
        this.file = file;
    }

    @Override
    public void onError(ResponseBean error) {
        photoActivity.stopLoading();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        photoActivity.stopLoading();
    }

    @Override
    public void onLoadingBefore(Request request) {
        // Loading starts here and is stopped by whichever callback ends the chain, here or in
        // UploadCallback.
        photoActivity.startLoading();
    }

    @Override
    public void onSuccess(Response httpResponse, String response) {


        AppLogger.error("===="+response);

        JSONObject object = JSON.parseObject(response);

        // A response without code gives null, and unboxing it into int throws.
        int code = object.getInteger("code");
        if(code != 200){

            photoActivity.stopLoading();
            photoActivity.runOnUiThread(new ToastRunnable(this,response));
            return;
        }

        JSONObject result = object.getJSONObject("result");

        String url = result.getString("host");

        HashMap<String,String> upfile = new HashMap<>();

        String ossKey = result.getString("key");
        upfile.put("key",ossKey);

        String accessKey = result.getString("OSSAccessKeyId");
        upfile.put("OSSAccessKeyId",accessKey);

        String policy = result.getString("policy");
        upfile.put("policy",policy);

        String signature = result.getString("signature");
        upfile.put("signature",signature);

        // Form field that asks the storage host to answer a successful post with HTTP status 200.
        upfile.put("success_action_status","200");

        // The key is passed along so the editor opens with the stored object's key once the post
        // succeeds.
        ApiClient.getInstance().upload(photoActivity.context, url, file, upfile, new UploadCallback(this,ossKey));

    }
}
