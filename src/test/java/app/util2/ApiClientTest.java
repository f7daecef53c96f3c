/*
 * Each test sends form parameters through ApiClient.postForm to TestServer. It then waits, idling
 * the main looper, until Outcome records a callback. Assertions read the decoded data string, or
 * the ResponseBean given to onError. The first test follows a phone check, a registration and a
 * second check. The second test sends a bad SMS code and expects an error envelope and a toast.
 */
package app.util2;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real form requests through ApiClient.postForm to the local stand-in server and back into the
 * app's callbacks on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ApiClientTest {

    /** Records the one outcome a request reports. */
    static final class Outcome implements ApiCallback {
        /**
         * volatile so the polling loop in post sees a completion written from whichever thread
         * runs the callback.
         */
        volatile boolean done;
        String data;
        ResponseBean error;
        Exception failure;

        @Override
        public void onSuccess(Response response, String data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(ResponseBean responseBean) {
            error = responseBean;
            done = true;
        }

        @Override
        public void onLoadingBefore(Request request) {
        }

        @Override
        public void onFailure(Request request, Exception e) {
            failure = e;
            done = true;
        }
    }

    @Before
    public void pointAtStandIn() {
        // Sets the base URL before ApiClient loads.
        assertTrue(TestServer.baseUrl().startsWith("http://127.0.0.1:"));
        // This checked at the start of each test: ApiClient.BASE_URL must already equal
        // TestServer's address.
        assertEquals(TestServer.baseUrl(), ApiClient.BASE_URL);
    }

    private static Outcome post(String path, Map<String, String> params) throws InterruptedException {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().postForm(RuntimeEnvironment.getApplication(), path, params, outcome);
        // Polls for up to 10 s. Each pass idles the main looper so callbacks posted there run,
        // then sleeps 10 ms so the network thread can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!outcome.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A timeout or an onFailure call fails the test, with the path in the message. An onError
        // result is returned for the caller to check.
        assertTrue(path + ": no callback", outcome.done);
        assertNull(path + ": network failure", outcome.failure);
        return outcome;
    }

    /** LoginActivity's /phone/check, then SetPasswordActivity's /register/phone. */
    @Test
    public void phoneCheckThenRegister() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000001");
        Outcome check = post(ApiClient.PHONE_CHECK, params);
        assertNull(check.error);
        // flag 0 means the number is not yet registered. The same check after registration must
        // return 1.
        assertEquals(0, JSON.parseObject(check.data).getIntValue("flag"));

        params.put("password", "secret1");
        params.put("code", "1234");
        params.put("isactive", "0");
        params.put("issettle", "1");
        Outcome register = post(ApiClient.REGISTER_PHONE, params);
        assertNull(register.error);
        SRUserBean user = JSON.parseObject(register.data, SRUserBean.class);
        // The server assigns a nonzero id and echoes the phone number in the reply.
        assertNotEquals(0, user.getUserId());
        assertEquals("13800000001", user.getPhone());
        // The reply's token is kept for later requests.
        assertFalse(PreferenceHelper.getString("Token", "").isEmpty());

        // The params map still holds the registration fields. The check is expected to look only
        // at the phone.
        Outcome again = post(ApiClient.PHONE_CHECK, params);
        assertEquals(1, JSON.parseObject(again.data).getIntValue("flag"));
    }

    /** An error envelope (succeed 0) goes to onError and shows its message as a toast. */
    @Test
    public void wrongSmsCodeGivesErrorAndToast() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000002");
        params.put("password", "secret1");
        // A two-digit code is rejected. The reply carries code 468 and no data, so data stays
        // null.
        params.put("code", "12");
        Outcome register = post(ApiClient.REGISTER_PHONE, params);
        assertNull(register.data);
        assertEquals(468, register.error.getCode());
        assertEquals("验证码错误", register.error.getMessage());
        // The error message is also shown as the latest toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
