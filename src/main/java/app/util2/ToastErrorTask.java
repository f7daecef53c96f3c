/*
 * Reports a non-2xx reply whose body parsed as a ResponseBean. onError is called first, then the
 * reply's message is shown as a short toast using the application context.
 */
package app.util2;

import android.widget.Toast;

import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

class ToastErrorTask implements Runnable {
    private final ResponseCallback callback;
    private final ResponseBean responseBean;

    public ToastErrorTask(ResponseCallback callback, ResponseBean responseBean) {
        this.callback = callback;
        this.responseBean = responseBean;
    }

    @Override
    public void run() {
        callback.callBack.onError(responseBean);
        Toast.makeText(MyApplication.getInstance().getBaseContext(), responseBean.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
