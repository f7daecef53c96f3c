/*
 * Runs on the UI thread after an SMS SDK error whose message parsed as JSON into a status code and
 * a message. It first stops the activity's loading indicator and then picks the feedback. For a
 * get-code event, a status in the fixed list is shown as a long toast, and any other status offers
 * a confirm dialog whose action is QqFallbackClickListener. Every other event just toasts the
 * message.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.obvalia.zhinengjianli.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.DialogUtils;

public class ErrorRunnable implements Runnable {
        public final SmsEventHandler handler;
        public final int event;
        public final String code;
        public final String msg;

        public ErrorRunnable(SmsEventHandler handler, int event, String code, String msg) {
            this.handler = handler;
            this.event = event;
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void run() {
            this.handler.activity.stopLoading();
            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                final String[] errorCodes = new String[]{"456", "457", "458", "462", "463", "465", "477", "478", "603"};
                List<String> errorCodeList = new ArrayList<String>(Arrays.asList(errorCodes));
                // code is the status string from the error JSON, and contains compares with
                // equals, so a null code falls to the dialog branch.
                if (errorCodeList.contains(code)) {
                    Toast toast = Toast.makeText(this.handler.context, msg, Toast.LENGTH_LONG);
                    toast.show();
                }
                else {
                    // Showing a dialog on a finishing activity is skipped; the loading indicator
                    // has already been stopped above.
                    if (this.handler.activity.isFinishing()) {
                        return;
                    }

                    // The dialog is not cancelable, and only its action runs the listener, which
                    // reaches back to this runnable's handler for the activity.
                    DialogUtils.showConfirmDialog(handler.activity, handler.activity.getString(R.string.发送失败), handler.activity.getString(R.string.当前短信验证码发送异常_是否直接使用微信登录), false, new QqFallbackClickListener(this));
                }
            } else {
                Toast.makeText(handler.context, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
