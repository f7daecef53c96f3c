/*
 * Requests overlay display by probing with canShowOverlay: if the probe succeeds the granted
 * action runs at once, otherwise the rationale runs, and execute queues an a_2 request on the
 * shared RequestExecutor with this builder attached.
 */
package permission;

import com.yanzhenjie.permission.bridge.a_2;

import dispatch.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

/**
 * <p>All the details of requesting permissions for displaying overlay are encapsulated here.</p>
 */
public class DefaultRequestBuilder extends BaseRequestBuilder implements com.yanzhenjie.permission.RequestExecutor, a_2.a_3 {
    public Source host;

    public DefaultRequestBuilder(Source host) {
        super(host);
        this.host = host;
    }

    @Override
    public void start() {
        if (canShowOverlay(host.getContext())) {
            callGranted();
        } else {
            runRationale(this);
        }
    }

    @Override
    public void execute() {
        a_2 defaultRequest = new a_2(host);
        defaultRequest.g(5);
        defaultRequest.e(this);
        RequestExecutor.getInstance().add(defaultRequest);
    }

    @Override
    public void cancel() {
        callDenied();
    }

    /**
     * Probes again and reports granted or denied; no rationale runs on this path.
     */
    @Override
    public void f() {
        if (canShowOverlay(host.getContext())) {
            callGranted();
        } else {
            callDenied();
        }
    }
}
