/*
 * Runs on the UI thread after the SMS SDK reports a completed event. It stops loading, then opens
 * the set-password page after a successful code submission or starts the resend countdown after a
 * successful code request; other events only stop loading.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import cn.smssdk.SMSSDK;

public class SuccessRunnable implements Runnable {
        public final SmsEventHandler handler;
        public final int event;

        public SuccessRunnable(SmsEventHandler handler, int event) {
            this.handler = handler;
            this.event = event;
        }

        @Override
        public void run() {
            //回调完成
            this.handler.activity.stopLoading();
            if (this.event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功,跳转到设置密码页
                VerifyCodeActivity.callGoToSetPassword(handler.activity);
            } else if(this.event == SMSSDK.EVENT_GET_VERIFICATION_CODE){//获取验证码成功
                VerifyCodeActivity.callStartTimer(handler.activity);
            }
        }
    }
