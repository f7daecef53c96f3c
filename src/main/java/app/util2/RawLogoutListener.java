/*
 * OK action of the dialog RawLogoutTask shows. It closes the dialog and starts MainActivity with
 * NEW_TASK and CLEAR_TOP, bringing an existing instance forward and finishing the activities above
 * it.
 */
package app.util2;

import android.content.Intent;

import com.obvalia.zhinengjianli.MainActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class RawLogoutListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    private final RawLogoutTask task;

    public RawLogoutListener(RawLogoutTask task) {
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
