/*
 * Raw-path counterpart of LogoutTask, posted when a raw reply parses with succeed 1000. It clears
 * the local session, calls onError, and then shows the message in a dialog leading to MainActivity
 * if the requesting activity is in front.
 */
package app.util2;

import android.app.Activity;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

class RawLogoutTask implements Runnable {
    final RawResponseCallback callback;
    private final ResponseBean responseBean;

    public RawLogoutTask(RawResponseCallback callback, ResponseBean responseBean) {
        this.callback = callback;
        this.responseBean = responseBean;
    }

    @Override
    public void run() {
        UserSession.getInstance().logout(callback.context);

        callback.callBack.onError(responseBean);

        try {
            // A non-Activity context makes the cast throw, and the catch then skips the dialog
            // after the logout has already happened.
            if (ApiClient.isActivityTop((Activity) callback.context)) {
                DialogUtils.showOkDialog(callback.context, responseBean.getMessage(), new RawLogoutListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
