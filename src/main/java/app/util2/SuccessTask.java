/*
 * Delivers a reply whose succeed value is 1 to the caller, on the main thread where
 * ResponseCallback posts it. When the reply's code is 1002, its message is shown in an OK dialog
 * scheduled through DelayedTask, and onSuccess waits for the tap handled by SuccessDialogListener.
 * Any other code calls onSuccess at once. onSuccess receives the reply's data field, not the whole
 * body.
 */
package app.util2;

import android.content.Context;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Response;

import app.location.DelayedTask;

class SuccessTask implements Runnable {
    private final ResponseCallback callback;
    private final int code;
    private final ResponseBean responseBean;
    private final Response response;

    public SuccessTask(ResponseCallback callback, int code, ResponseBean responseBean, Response response) {
        this.callback = callback;
        this.code = code;
        this.responseBean = responseBean;
        this.response = response;
    }

    private void showMessageDialog(final Context context,
                                   final ResponseBean responseBean,
                                   final ApiCallback callBack,
                                   final Response response) {
        String content = responseBean.getMessage();
        DialogUtils.showOkDialog(context, content, new SuccessDialogListener(this, callBack, response, responseBean));
    }

    @Override
    public void run() {
        if (code == 1002) {
            // If this dialog is never confirmed, onSuccess is never called for the request.
            DelayedTask.postDelayed(1_000L, () -> showMessageDialog(callback.context, responseBean, callback.callBack, response));
        } else {
            callback.callBack.onSuccess(response, responseBean.getData());
        }
    }
}
