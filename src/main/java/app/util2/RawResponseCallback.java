/*
 * Receives OkHttp's outcome for requests sent through enqueueRaw and gives the caller the unparsed
 * body. Network failures and replies with succeed 1000 are posted to the main thread. Other 2xx
 * replies and HTTP errors call the ApiCallback directly on OkHttp's callback thread. A body that
 * is not JSON still reaches onSuccess as text.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class RawResponseCallback implements Callback {
    final Request request;
    final ApiCallback callBack;
    final Context context;
    final ApiClient apiClient;

    public RawResponseCallback(ApiClient apiClient,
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
        handler.post(new RawCallFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, final Response response) {
        try {
            // An OkHttp body can be read only once, so this one string feeds both the parse
            // attempt and onSuccess.
            String data = response.body().string();
            ResponseBean responseBean = null;
            try {
                responseBean = JSON.parseObject(data, ResponseBean.class);
            } catch (JSONException ignored) {
                // Not JSON: the body is passed back unparsed below.
            }

            if (response.isSuccessful()) {
                // Only a parsed reply with succeed 1000 is intercepted. Any other 2xx reply,
                // including one whose succeed is not 1, reaches onSuccess unchanged.
                if (null != responseBean && responseBean.getSucceed() == 1000) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new RawLogoutTask(RawResponseCallback.this, responseBean));
                } else {
                    callBack.onSuccess(response, data);
                }
            } else {
                // For a non-2xx status the body is ignored, and onError gets the HTTP code and
                // message, e.g. 404 with the status line's text.
                ResponseBean error = new ResponseBean();
                error.setCode(response.code());
                error.setMessage(response.message());

                callBack.onError(error);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure is routed through onFailure, so it reaches the caller on the main
            // thread like a network error.
            onFailure(call, e);
        }
    }

}
