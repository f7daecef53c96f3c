/*
 * Runs background work behind a non-cancelable WaitDialog: onPreExecute shows it on the UI thread,
 * and onPostExecute dismisses it before handing the result to the subclass's onResult.
 */
package app.wait;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class WaitDialogTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * Static and single-threaded, so every task started through start() runs one at a time, in
     * start order.
     */
    public static Executor executor = Executors.newSingleThreadExecutor();

    public Dialog dialog;

    public WaitDialogTask(Context context) {
        this.dialog = new WaitDialog(context);
        this.dialog.setCancelable(false);
    }

    public abstract void onResult(T t);

    public final void start() {
        executeOnExecutor(executor);
    }

    @Override
    public final void onPostExecute(T t) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onResult(t);
    }

    @Override
    public final void onPreExecute() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
