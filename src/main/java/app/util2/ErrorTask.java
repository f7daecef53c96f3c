/*
 * Shows a failed ResponseBean reply to the user and then passes it to the caller's onError. The
 * reply's code, not its succeed value, chooses the display. 10086 schedules an OK dialog whose
 * button opens a fixed link through StoreOpenListener. 2000 and 2001 get a plain alert, and any
 * other code gets a short toast.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import app.location.DelayedTask;

class ErrorTask implements Runnable {
    private final ResponseCallback callback;
    private final int code;
    private final ResponseBean responseBean;

    public ErrorTask(ResponseCallback callback, int code, ResponseBean responseBean) {
        this.callback = callback;
        this.code = code;
        this.responseBean = responseBean;
    }

    private void showMessageDialog(final Context context, final ResponseBean responseBean) {
        String content = responseBean.getMessage();
        DialogUtils.showOkDialog(context, content, new StoreOpenListener(this, context));
    }

    @Override
    public void run() {
        if (code == 10086) {
            // The dialog is scheduled through DelayedTask with a 1000 ms delay, while onError
            // below runs right away.
            DelayedTask.postDelayed(1_000L, () -> showMessageDialog(callback.context, responseBean));
        } else if (code == 2000 || code == 2001) {
            DialogUtils.showAlert(callback.context, responseBean.getMessage());
        } else {
            Toast.makeText(MyApplication.getInstance().getBaseContext(), responseBean.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Called after every display branch, so the caller hears of the error whatever the code
        // is.
        callback.callBack.onError(responseBean);
    }
}
