/*
 * Holds the state shared by the overlay permission builders: the host, the granted and denied
 * actions, and the rationale, each set through a chained setter that returns the builder.
 * Subclasses decide when to call callGranted, callDenied or runRationale. canShowOverlay tests
 * overlay support by actually showing a transparent dialog.
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import com.yanzhenjie.permission.R;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.source.Source;

/**
 * <p>Common base of the overlay request builders.</p>
 */
public abstract class BaseRequestBuilder implements RequestBuilder {
    public Source host;

    public Action<Void> onGrantedAction;
    public Action<Void> onDeniedAction;
    /**
     * The default rationale shows nothing and calls execute at once, so a builder with no
     * rationale set goes straight on to the request.
     */
    public Rationale<Void> rationaleExecutor = new Rationale<Void>() {
        @Override
        public void showRationale(Context context, Void data, RequestExecutor executor) {
            executor.execute();
        }
    };

    public BaseRequestBuilder(Source host) {
        this.host = host;
    }

    @Override
    public final RequestBuilder rationale(Rationale<Void> rationale) {
        this.rationaleExecutor = rationale;
        return this;
    }

    @Override
    public final RequestBuilder onDenied(Action<Void> action) {
        this.onDeniedAction = action;
        return this;
    }

    @Override
    public final RequestBuilder onGranted(Action<Void> action) {
        this.onGrantedAction = action;
        return this;
    }

    public final void callDenied() {
        // The field is read into a local before the null check; with no action set the result is
        // dropped, and the action always receives null as its Void data.
        Action<Void> deniedAction = this.onDeniedAction;
        if (deniedAction != null) {
            deniedAction.onAction(null);
        }
    }

    public final void callGranted() {
        Action<Void> grantedAction = this.onGrantedAction;
        if (grantedAction != null) {
            grantedAction.onAction(null);
        }
    }

    /**
     * Runs the rationale before the permission is requested; it goes on with
     * {@link Executor2#execute}.
     *
     * @param executor manual execution object.
     */
    public final void runRationale(RequestExecutor executor) {
        // Data is null because the rationale is typed on Void; the rationale continues the request
        // through the executor it is handed, as the default one does by calling execute.
        rationaleExecutor.showRationale(host.getContext(), null, executor);
    }

    /**
     * Checks whether an overlay window can be shown by trying to show a transparent one.
     */
    public static boolean canShowOverlay(Context context) {
        Dialog dialog = new Dialog(context,com.yanzhenjie.permission.R.style.Permission_Theme_Dialog_Transparent);

        Window window = dialog.getWindow();
        // The window type is chosen by platform level, one type for level 26 and above and another
        // for older builds.
        if (Build.VERSION.SDK_INT >= 26) {
            window.setType(2038);
        } else {
            window.setType(2003);
        }
        // Success means show() did not throw, and any exception counts as no overlay; the finally
        // block dismisses the dialog if it appeared, so the check leaves nothing on screen.
        try {
            dialog.show();
        } catch (Exception e) {
            return false;
        } finally {
            if (dialog.isShowing()) dialog.dismiss();
        }
        return true;
    }
}
