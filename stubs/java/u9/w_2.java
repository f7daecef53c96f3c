// Stand-in of the Qiniu upload SDK's UploadManager (the SDK is not served), under the scrambled
// name the app's code uses (u9.w_2). It really uploads: d(File, ...) and f(byte[], ...) POST the
// bytes with OkHttp as multipart/form-data (text parts "token" and "key", then part "file") to
// <base>/qiniu, where <base> is the app's backend address, the system property
// "zhinengjianli.baseUrl" (the same setting as the app's ApiClient.BASE_URL, with the same
// default). The completion handler gets the key, the outcome (HTTP status; 2xx = OK) and the JSON
// reply, on the main thread.
package u9;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class w_2 {
    public static final String BASE_URL_PROPERTY = "zhinengjianli.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://www.backend.example/api";
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final OkHttpClient client;

    public w_2(c_2 configuration) {
        client = new OkHttpClient.Builder()
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** put(File): uploads the file's bytes; options is not used (the app passes null). */
    public void d(File file, String key, String token, o_2 handler, Object options) {
        upload(file.getName(), RequestBody.create(file, OCTET_STREAM), key, token, handler);
    }

    /** put(byte[]): uploads the bytes; options is not used (the app passes null). */
    public void f(byte[] data, String key, String token, o_2 handler, Object options) {
        upload(key != null ? key : "file", RequestBody.create(data, OCTET_STREAM), key, token, handler);
    }

    private void upload(String fileName, RequestBody body, final String key, String token, final o_2 handler) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", fileName, body);
        Request request = new Request.Builder()
                .url(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "/qiniu")
                .post(form.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(handler, key, new m9.f_2(-1, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                org.json.JSONObject json = null;
                try {
                    json = new org.json.JSONObject(text);
                } catch (org.json.JSONException e) {
                    // not JSON: the handler gets null
                }
                int status = response.code();
                String error = status >= 200 && status < 300 ? null : response.message() + " " + text;
                complete(handler, key, new m9.f_2(status, error), json);
            }
        });
    }

    private static void complete(final o_2 handler, final String key, final m9.f_2 info,
                                 final org.json.JSONObject json) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.a(key, info, json);
            }
        });
    }
}
