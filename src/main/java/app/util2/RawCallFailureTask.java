/*
 * Runs on the main thread to pass a network or body-read failure of a RawResponseCallback request
 * to the caller's onFailure, together with the original request.
 */
package app.util2;

import java.io.IOException;

class RawCallFailureTask implements Runnable {
    private final RawResponseCallback callback;
    private final IOException exception;

    public RawCallFailureTask(RawResponseCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.callBack.onFailure(callback.request, exception);
    }
}
