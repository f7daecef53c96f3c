/*
 * OK action of the dialog LogoutTask shows. It closes the dialog and starts MainActivity from the
 * request's context with NEW_TASK and CLEAR_TOP, so an existing MainActivity in the task comes
 * forward and the activities above it are finished.
 */
package app.util2;

import android.content.Intent;

import com.obvalia.zhinengjianli.MainActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class LoginRedirectListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    private final LogoutTask task;

    public LoginRedirectListener(LogoutTask task) {
        this.task = task;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        Intent intent = new Intent(task.callback.context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        task.callback.context.startActivity(intent);
    }
}
