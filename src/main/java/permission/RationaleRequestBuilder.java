/*
 * Works like the default builder but checks host.canDrawOverlays first: when that holds, start
 * goes straight to the final check in f; otherwise the rationale runs and execute queues an a_2
 * request.
 */
package permission;

import com.yanzhenjie.permission.bridge.a_2;

import dispatch.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

/**
 * <p>All the details of requesting permissions for displaying overlay are encapsulated here.</p>
 */
public class RationaleRequestBuilder extends BaseRequestBuilder implements com.yanzhenjie.permission.RequestExecutor, a_2.a_3 {
    public Source host;
    public RationaleRequestBuilder(Source host) {
        super(host);
        this.host = host;
    }

    @Override
    public void start() {
        if (host.canDrawOverlays()) {
            f();
        } else {
            runRationale(this);
        }
    }

    @Override
    public void execute() {
        a_2 rationaleRequest = new a_2(host);
        rationaleRequest.g(4);
        rationaleRequest.e(this);
        RequestExecutor.getInstance().add(rationaleRequest);
    }

    @Override
    public void cancel() {
        callDenied();
    }

    @Override
    public void f() {
        // Grants only when the host reports the permission and a test dialog can really be shown;
        // either one failing gives denied.
        if (host.canDrawOverlays() && canShowOverlay(host.getContext())) {
            callGranted();
        } else {
            callDenied();
        }
    }
}
