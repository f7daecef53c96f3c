/*
 * Test helper: a signed-in user as SetPasswordActivity makes one (POST /register/phone to the
 * stand-in, then UserSession.setCurrentUser with the reply), and a wait that runs the main looper
 * until the app's network callbacks have come back.
 */
package server;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.util2.ApiCallback;
import app.util2.ApiClient;
import app.util2.UserSession;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

public final class TestUser {
    private TestUser() {
    }

    /** Registers phone with password "secret1" on the stand-in and signs it in. */
    public static SRUserBean signIn(String phone) {
        TestServer.baseUrl();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", "secret1");
        params.put("code", "1234");
        params.put("isactive", "0");
        params.put("issettle", "1");
        final SRUserBean[] user = new SRUserBean[1];
        final String[] failed = new String[1];
        ApiClient.getInstance().postForm(RuntimeEnvironment.getApplication(), ApiClient.REGISTER_PHONE, params, new ApiCallback() {
            @Override
            public void onSuccess(Response response, String data) {
                user[0] = JSON.parseObject(data, SRUserBean.class);
                UserSession.getInstance().setCurrentUser(user[0]);
            }

            @Override
            public void onError(ResponseBean responseBean) {
                failed[0] = responseBean.getMessage();
            }

            @Override
            public void onLoadingBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                failed[0] = String.valueOf(e);
            }
        });
        waitUntil(() -> user[0] != null || failed[0] != null);
        if (user[0] == null) {
            throw new AssertionError("register " + phone + ": " + failed[0]);
        }
        return user[0];
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void waitUntil(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
