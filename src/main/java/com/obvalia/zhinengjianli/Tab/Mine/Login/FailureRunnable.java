/*
 * Runs on the UI thread when an SMS SDK error carries no parseable JSON message. It stops loading,
 * then shows a short toast for a failed code request or a long toast for a failed code submission;
 * other events get no toast.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.obvalia.zhinengjianli.R;

public class FailureRunnable implements Runnable {
        public final SmsEventHandler handler;
        public final int event;

        public FailureRunnable(SmsEventHandler handler, int event) {
            this.handler = handler;
            this.event = event;
        }

        @Override
        public void run() {
            handler.activity.stopLoading();
            if (this.event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                Toast.makeText(handler.context, handler.activity.getString(R.string.发送失败), Toast.LENGTH_SHORT).show();
            } else if (this.event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                Toast.makeText(handler.context, handler.activity.getString(R.string.验证失败_若多次尝试无效请联系客服人员), Toast.LENGTH_LONG).show();
            }
        }
    }
