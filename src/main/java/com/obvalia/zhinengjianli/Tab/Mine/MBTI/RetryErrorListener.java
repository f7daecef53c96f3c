/*
 * Retry action for the dialog shown by DetailRequestCallback.onError: it closes the dialog and
 * sends the detail request again.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class RetryErrorListener implements QMUIDialogAction.ActionListener {
    public final DetailRequestCallback detailRequestCallback;

    public RetryErrorListener(final DetailRequestCallback detailRequestCallback) {
        this.detailRequestCallback = detailRequestCallback;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Dismissing first means a new failure shows a fresh dialog rather than stacking on this
        // one.
        dialog.dismiss();
        detailRequestCallback.activity.loadResult(detailRequestCallback.resultValue);
    }
}
