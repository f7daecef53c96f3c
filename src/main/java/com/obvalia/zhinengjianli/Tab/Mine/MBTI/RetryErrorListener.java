package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.qmuiteam.qmui.widget.dialog.b_2;

import eb.i_2;

/**
 * Handles the dialog shown from onError and retries exactly as RetryFailureListener does.
 */
public class RetryErrorListener implements b_2.b_3 {
    public final DetailRequestCallback detailRequestCallback;

    public RetryErrorListener(final DetailRequestCallback detailRequestCallback) {
        this.detailRequestCallback = detailRequestCallback;
    }

    @Override
    public void onClick(i_2 dialog, int index) {
        dialog.dismiss();
        detailRequestCallback.activity.loadResult(detailRequestCallback.resultValue);
    }
}
