/*
 * OK action of the dialog SuccessTask shows for code 1002. onSuccess is called with the reply's
 * data only when the user taps it, so the caller's success handling waits on that tap. Because the
 * dialog is dismissed first, the caller's code runs with the dialog already closed.
 */
package app.util2;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import okhttp3.Response;

class SuccessDialogListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    private final SuccessTask task;
    private final ApiCallback callBack;
    private final Response response;
    private final ResponseBean responseBean;

    public SuccessDialogListener(SuccessTask task, ApiCallback callBack, Response response, ResponseBean responseBean) {
        this.task = task;
        this.callBack = callBack;
        this.response = response;
        this.responseBean = responseBean;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        callBack.onSuccess(response, responseBean.getData());
    }
}
