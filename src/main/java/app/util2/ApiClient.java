/*
 * Wraps one shared OkHttpClient to send the app's requests asynchronously. Relative paths are
 * joined to BASE_URL, and form posts get the saved token and a version/device field. Requests go
 * out through enqueueBean or enqueueRaw. With enqueueBean, ResponseCallback parses a ResponseBean
 * and posts success, logout, error or failure tasks to the main thread. With enqueueRaw,
 * RawResponseCallback hands back the raw body. Either way the caller's ApiCallback gets
 * onLoadingBefore first, on the calling thread, and the logout tasks use isActivityTop to decide
 * whether to show their dialog.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.location.NetworkUtils;

import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiClient {


    /**
     * Paths are appended with plain string concatenation, so each must start with "/", e.g.
     * BASE_URL + "/user/detail".
     * A run on this machine sets the system property zhinengjianli.baseUrl to the local stand-in's
     * base URL; the ID-photo vendor and avatar prefixes below follow the same setting.
     */
    public static final String BASE_URL = System.getProperty("zhinengjianli.baseUrl", "https://www.backend.example/api");
    /** The ID-photo vendor's API (upload policy, watermarked pictures). */
    public static final String VENDOR_URL = System.getProperty("zhinengjianli.baseUrl", "http://apicall.id-photo-verify.com/api");
    /** Public address prefix of uploaded avatars; the stand-in serves stored files under /files/. */
    public static final String AVATAR_URL = System.getProperty("zhinengjianli.baseUrl") == null ? "http://avatar.example/" : BASE_URL + "/files/";

    /**
     * These paths go to get, postForm and postJson, which prefix BASE_URL. buildFormRequest looks
     * for "/login" and "/register" in the joined URL, so LOGIN_PHONE, LOGIN_OTHER and
     * REGISTER_PHONE are sent without a token.
     */
    public static final String LOGIN_PHONE = "/login/phone";
    public static final String LOGIN_OTHER = "/login/other";

    public static final String REGISTER_PHONE = "/register/phone";
    public static final String PHONE_CHECK = "/phone/check";
    public static final String CODE_SEND = "/code/send";
    public static final String CODE_CHECK = "/code/check";

    public static final String USER_DETAIL = "/user/detail";
    public static final String USER_UPDATE = "/user/update";
    public static final String USER_LOGOUT = "/user/logout";
    public static final String USER_DELETE = "/user/delete";

    public static final String USER_BIND = "/user/bind";
    public static final String USER_UNBIND = "/user/unbind";

    public static final String PASSWORD_UPDATE = "/password/update";
    public static final String PASSWORD_NEW = "/password/new";

    public static final String RESUME_ALL = "/resume/all";
    public static final String RESUME_SET = "/resume/set";
    public static final String RESUME_UPDATE = "/resume/update";
    public static final String RESUME_DELETE = "/resume/delete";

    public static final String PHOTO_UPLOAD = "/photo/upload";
    public static final String PHOTO_DOWNLOAD = "/photo/download";
    public static final String PHOTO_UPDATE = "/photo/update";
    public static final String PHOTO_COPY = "/photo/copy";
    public static final String AVATAR_UPLOAD = "/avatar/upload";

    public static final String USER_INVITE = "/user/invite";

    public static final String INVITATION_ALL = "/invitation/all";
    public static final String USER_COUPON = "/user/coupon";
    public static final String INVITE_TAKE = "/invite/take";

    public static final String PAYRESULT_QUERY = "/payresult/query";
    public static final String ORDER_CREATE = "/order/create";

    public static final String PROFILE_SET = "/profile/set";
    public static final String PROFILE_GET = "/profile/get";
    public static final String PROFILE_WXBIND = "/profile/wxbind";

    public static final String INVITE_ALL = "/invite/all";
    public static final String VIDEO_ALL = "/video/all";
    public static final String LETTER_ALL = "/letter/all";
    public static final String LETTER_DETAIL = "/letter/detail";

    public static final String LETTER_ADD = "/letter/add";
    public static final String LETTER_UPDATE = "/letter/update";

    public static final String MBTI_DETAIL = "/mbti/detail";
    public static final String QUESTION_SET = "/question/set";
    public static final String PRICE_SET = "/price/set";
    public static final String INVITE_PHONE = "/invite/phone";
    public static final String CONF_VERSION = "/conf/version";
    public static final String PRODUCT_SET = "/product/set";
    public static final String PRODUCT_VIP = "/product/vip";

    /**
     * Content type for postJson bodies; the charset makes OkHttp encode the string as UTF-8.
     */
    public static final MediaType JSON_TYPE = MediaType.Companion.get("application/json; charset=utf-8");
    /**
     * Created lazily by getInstance. The public constructor still allows other instances, each
     * with its own OkHttpClient.
     */
    public static ApiClient instance;
    public final OkHttpClient httpClient;

    /**
     * Connect and read give up after 10 s; the 30 s write timeout covers the time spent sending
     * request bodies such as multipart uploads.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    /**
     * The first null check skips the lock once the client exists. The second check, inside the
     * lock, keeps a thread that waited from replacing an instance another thread just created.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null)
                    instance = new ApiClient();
            }
        }
        return instance;
    }

    // Whether the top activity of the current task has the given class name
    public static boolean isTopActivityClass(Activity context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        // getRunningTasks(1) returns at most the most recent task, and the class name of its
        // topActivity is compared with str; a null or empty list gives false.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
        return runningTasks != null && runningTasks.size() > 0 && str.equals(runningTasks.get(0).topActivity.getClassName());
    }

    /**
     * ac must not be null, because getClass is called before isTopActivityClass gets to its null
     * check.
     */
    public static boolean isActivityTop(Activity ac) {
        return isTopActivityClass(ac, ac.getClass().getName());
    }

    /**
     * url is used exactly as given, not joined to BASE_URL, so it must be a full URL, such as one
     * built from VENDOR_URL. The reply goes through the raw path unparsed.
     */
    public void getAbsolute(final Context context,
                            String url,
                            ApiCallback callBack) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        enqueueRaw(context, request, callBack);
    }

    /**
     * url is a path that buildAbsoluteGetRequest joins to BASE_URL. No token is attached, and the
     * reply must parse as a ResponseBean for ResponseCallback to dispatch it.
     */
    public void get(final Context context,
                    String url,
                    ApiCallback callBack) {
        Request request = buildAbsoluteGetRequest(url);

        enqueueBean(context, request, callBack);
    }

    /**
     * Sends the same form POST as postForm, with token and ver fields, but through the raw path,
     * so the caller receives the unparsed body string.
     */
    public void getWithParams(final Context context,
                              String url,
                              Map<String, String> params,
                              ApiCallback callBack) {
        Request request = buildFormRequest(context, url, params);

        enqueueRaw(context, request, callBack);
    }

    /**
     * url is used as given. The file is decoded and re-encoded as JPEG at quality 100 rather than
     * sent as stored bytes, so any image BitmapFactory can read goes out as image/jpeg. A file it
     * cannot decode yields a null bitmap, and compress then throws before anything is queued.
     */
    public void upload(final Context context,
                       String url,
                       File file,
                       Map<String, String> fields,
                       ApiCallback callBack) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String fileName = file.getName();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        RequestBody fileBody = RequestBody.create(bytes, MediaType.parse("image/jpeg"));

        // Text fields come before the file part in the multipart body. No token or ver field is
        // added on this path.
        if (fields != null) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        // The part keeps the original file name, e.g. photo.png, even though its bytes are now
        // JPEG.
        bodyBuilder.addFormDataPart("file", fileName, fileBody);

        Request request = new Request.Builder()
                .url(url)
                .post(bodyBuilder.build())
                .build();

        enqueueRaw(context, request, callBack);
    }

    /**
     * The reply is parsed as a ResponseBean; any token it carries is stored by ResponseCallback
     * and sent with later form requests.
     */
    public void postForm(final Context context,
                         String url,
                         Map<String, String> params,
                         ApiCallback callBack) {
        Request request = buildFormRequest(context, url, params);

        enqueueBean(context, request, callBack);
    }

    /**
     * jsonBody is sent as-is, with no token or ver field added.
     */
    public void postJson(final Context context,
                         String url,
                         String jsonBody,
                         ApiCallback callBack) {
        Request request = buildJsonRequest(url, jsonBody);

        enqueueBean(context, request, callBack);
    }

    public final Request buildAbsoluteGetRequest(String url) {
        String absoluteUrl = BASE_URL + url;

        return new Request.Builder()
                .url(absoluteUrl)
                .get()
                .build();
    }

    /**
     * Caller params are added first, then token and ver. FormBody.Builder appends, so a caller key
     * named token or ver ends up in the form twice instead of being replaced.
     */
    public final Request buildFormRequest(final Context context,
                                          String url,
                                          Map<String, String> params) {
        String absoluteUrl = BASE_URL + url;
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        // Login and registration requests are sent without a token
        if (!absoluteUrl.contains("/login") && !absoluteUrl.contains("/register")) {
            // This is the value ResponseCallback last stored under "Token"; "" is passed as the
            // fallback when none has been stored.
            formBuilder.add("token", PreferenceHelper.getString("Token", ""));
        }

        // ver joins the version name, read through the application context, and the device info
        // for the given context with a "/".
        formBuilder.add("ver", NetworkUtils.getVersionName(MyApplication.getInstance().getBaseContext()) + "/" + DeviceUtil.getDeviceInfo(context));

        RequestBody formBody = formBuilder.build();

        return new Request.Builder()
                .url(absoluteUrl)
                .post(formBody)
                .build();
    }

    public final Request buildJsonRequest(String url, String jsonBody) {
        String absoluteUrl = BASE_URL + url;
        RequestBody body = RequestBody.Companion.create(jsonBody, JSON_TYPE);

        return new Request.Builder()
                .url(absoluteUrl)
                .post(body)
                .build();
    }

    /**
     * Only notifies the server: it posts the current user's id to USER_LOGOUT and returns without
     * a request when no user is set. The callback does nothing, but ResponseCallback's tasks can
     * still show a toast or dialog for an error reply. Local session state is not changed here.
     */
    public void logout(Context context) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(context, USER_LOGOUT, params, new ApiCallback() {
            @Override
            public void onSuccess(Response response, String data) {

            }

            @Override
            public void onError(ResponseBean error) {

            }

            @Override
            public void onLoadingBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * onLoadingBefore runs synchronously on the caller's thread before the call is queued.
     * RawResponseCallback then calls onSuccess and onError on OkHttp's thread and posts only
     * failures and logouts to the main thread.
     */
    public final void enqueueRaw(Context context, Request request, ApiCallback callBack) {
        callBack.onLoadingBefore(request);
        httpClient.newCall(request).enqueue(new RawResponseCallback(this, callBack, request, context));
    }

    /**
     * Same order as enqueueRaw, but ResponseCallback posts every outcome to the main thread.
     */
    public final void enqueueBean(Context context, Request request, ApiCallback callBack) {
        callBack.onLoadingBefore(request);
        httpClient.newCall(request).enqueue(new ResponseCallback(this, callBack, request, context));
    }

}
