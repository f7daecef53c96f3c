/*
 * Receives OkHttp's outcome for requests sent through enqueueBean and parses each body as a
 * ResponseBean. Every outcome is posted as one task to the main thread. A 2xx reply is routed by
 * its succeed value: 1 goes to SuccessTask, 1000 to LogoutTask and anything else to ErrorTask. A
 * non-2xx reply whose body parses goes to ToastErrorTask. Network errors and any exception while
 * reading or parsing end in CallFailureTask. The tasks read request, callBack and context from
 * this object.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class ResponseCallback implements Callback {
    final Request request;
    final ApiCallback callBack;
    final Context context;
    final ApiClient apiClient;

    public ResponseCallback(ApiClient apiClient,
                            ApiCallback callBack,
                            Request request,
                            Context context) {
        this.apiClient = apiClient;
        this.callBack = callBack;
        this.request = request;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, final Response response) {
        if (response.isSuccessful()) {
            try {
                // If reading or parsing throws, the exception is printed and reported to the caller
                // through CallFailureTask.
                final ResponseBean responseBean = JSON.parseObject(response.body().string(), ResponseBean.class);
                // Any reply carrying a non-empty token, whatever its succeed value, replaces the
                // stored token that buildFormRequest sends with later form requests. A null parse
                // result throws here and ends in the catch below.
                if (null != responseBean.getToken() && !responseBean.getToken().isEmpty()) {
                    PreferenceHelper.putString2("Token", responseBean.getToken());
                }

                // SuccessTask and ErrorTask choose their display from this code, while the branch
                // below is chosen by succeed.
                final int code = responseBean.getCode();

                if (responseBean.getSucceed() == 1) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new SuccessTask(this, code, responseBean, response));
                } else if (responseBean.getSucceed() == 1000) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new LogoutTask(this, responseBean));
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ErrorTask(this, code, responseBean));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The exception is wrapped because CallFailureTask holds an IOException; the
                // original becomes its cause.
                new Handler(Looper.getMainLooper()).post(new CallFailureTask(this, new IOException(e)));
            }
        } else {
            try {
                // Error replies are expected to be ResponseBeans too, so that ToastErrorTask has a
                // message to show.
                final ResponseBean error = JSON.parseObject(response.body().string(), ResponseBean.class);
                if (error == null) {
                    // Turning a null parse result into an exception sends it to onFailure with the
                    // HTTP status in the message.
                    throw new IOException("Empty error body, HTTP " + response.code());
                }
                new Handler(Looper.getMainLooper()).post(new ToastErrorTask(this, error));
            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new CallFailureTask(this, new IOException(e)));
            }
        }
    }

}
