/*
 * OK action of the dialog ErrorTask shows for code 10086. It closes the dialog and asks the system
 * to view a fixed link from the context the request was made with.
 */
package app.util2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class StoreOpenListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    private final ErrorTask task;
    private final Context context;

    public StoreOpenListener(ErrorTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.obvalia.zhinengjianli");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this link; nothing to launch.
        }
    }
}
