/*
 * onLoadingBefore runs before a request is queued; onSuccess, onError or onFailure later report
 * its outcome.
 */
package app.util2;

import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Request;
import okhttp3.Response;

public interface ApiCallback {

    void onSuccess(Response response, String data);

    void onError(ResponseBean responseBean);

    void onLoadingBefore(Request request);

    void onFailure(Request request, Exception e);
}
