/*
 * Receives SMS SDK callbacks for the verification activity and turns each into UI work. A
 * completed result queues SuccessRunnable. An error with a JSON message queues ErrorRunnable with
 * its status and message, and an error without one queues FailureRunnable. All three are posted
 * through runOnUiThread so toasts, dialogs and view changes happen on the UI thread. Any other
 * result stops loading directly and prints the stack trace of data.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.content.Context;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SmsEventHandler extends EventHandler {
        public final VerifyCodeActivity activity;
        /**
         * In registerSmsHandler this is the activity itself; the runnables use it as the toast
         * context.
         */
        public final Context context;

        public SmsEventHandler(VerifyCodeActivity activity, Context context) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void afterEvent(int event, int result, Object data) {
            // The base handler runs first, then the result code alone chooses the branch.
            super.afterEvent(event, result, data);
            if (result == SMSSDK.RESULT_COMPLETE) {
                SmsEventHandler.this.activity.runOnUiThread(new SuccessRunnable(SmsEventHandler.this, event));
            } else {
                if (result == SMSSDK.RESULT_ERROR) {
                    // The error data is cast to Throwable and its message parsed as JSON. A null
                    // or unparseable result falls back to FailureRunnable.
                    JSONObject errorObj;
                    try {
                        errorObj = JSON.parseObject(((Throwable) data).getMessage());
                    } catch (RuntimeException e) {
                        errorObj = null;
                    }
                    if (errorObj != null) {
                        String status = errorObj.getString("status");
                        // msg joins detail and status, e.g. detail "d" and status "s" give
                        // "d，错误码[s]"; a missing key yields null, which prints as "null" in the
                        // text.
                        String msg = errorObj.getString("detail") + "，错误码[" + status + "]";
                        String detail = errorObj.getString("detail");
                        // status goes to ErrorRunnable separately because its value decides
                        // between a toast and the fallback dialog.
                        SmsEventHandler.this.activity.runOnUiThread(new ErrorRunnable(SmsEventHandler.this, event, status, msg));
                    }
                    else {
                        SmsEventHandler.this.activity.runOnUiThread(new FailureRunnable(SmsEventHandler.this, event));
                    }

                } else {
                    SmsEventHandler.this.activity.stopLoading();
                    ((Throwable) data).printStackTrace();
                }
            }
        }
    }
