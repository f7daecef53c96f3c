/*
 * Retry action for the dialog shown by DetailRequestCallback.onFailure: it closes the dialog and
 * sends the detail request again.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class RetryFailureListener implements QMUIDialogAction.ActionListener {
    public final DetailRequestCallback detailRequestCallback;

    public RetryFailureListener(final DetailRequestCallback detailRequestCallback) {
        this.detailRequestCallback = detailRequestCallback;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // loadResult builds a new request and a new DetailRequestCallback for the same result
        // value.
        dialog.dismiss();
        detailRequestCallback.activity.loadResult(detailRequestCallback.resultValue);
    }
}
