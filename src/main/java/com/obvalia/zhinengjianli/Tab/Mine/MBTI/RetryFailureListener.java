package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.qmuiteam.qmui.widget.dialog.b_2;

import eb.i_2;

/**
 * Handles the dialog shown from onFailure.
 */
public class RetryFailureListener implements b_2.b_3 {
    public final DetailRequestCallback detailRequestCallback;

    public RetryFailureListener(final DetailRequestCallback detailRequestCallback) {
        this.detailRequestCallback = detailRequestCallback;
    }

    @Override
    public void onClick(i_2 dialog, int index) {
        dialog.dismiss();
        // Resends with the same resultValue. loadResult creates a fresh DetailRequestCallback for
        // the retry.
        detailRequestCallback.activity.loadResult(detailRequestCallback.resultValue);
    }
}
