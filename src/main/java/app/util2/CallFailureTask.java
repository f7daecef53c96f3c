/*
 * Runs on the main thread to pass a network, read or parse failure of a ResponseCallback request
 * to the caller's onFailure, together with the original request.
 */
package app.util2;

import java.io.IOException;

class CallFailureTask implements Runnable {
    private final ResponseCallback callback;
    private final IOException exception;

    public CallFailureTask(ResponseCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.callBack.onFailure(callback.request, exception);
    }
}
