/*
 * Test of the image-upload stand-in (stubs/java/u9/w_2.java, replacing the Qiniu UploadManager):
 * the bytes really reach the local stand-in backend's POST /qiniu under the key the backend handed
 * out, and a refused upload is reported as not OK.
 */
package u9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadManagerStandInTest {
    private final OkHttpClient http = new OkHttpClient();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(w_2.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(w_2.BASE_URL_PROPERTY);
        server.stop();
    }

    private JSONObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try (Response r = http.newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    private byte[] get(String path) throws Exception {
        try (Response r = http.newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            assertEquals(200, r.code());
            return r.body().bytes();
        }
    }

    /** Runs the main looper until the handler was called. */
    private static Object[] await(AtomicReference<Object[]> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no completion", result.get());
        return result.get();
    }

    private static o_2 into(final AtomicReference<Object[]> result) {
        return new o_2() {
            @Override
            public void a(String key, m9.f_2 info, org.json.JSONObject response) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result.set(new Object[] { key, info, response });
            }
        };
    }

    @Test
    public void uploadsFileAndBytesToTheStandInBackend() throws Exception {
        JSONObject login = post("/login/other", "w_id", "test-wx", "nic", "n", "ava", "");
        String token = login.getString("token");
        String uid = login.getJSONObject("data").getString("userId");
        String uploadToken = post("/photo/upload", "u_id", uid, "r_id", "7", "token", token)
                .getJSONObject("data").getString("uploadToken");
        String key = uid + "7qiniu.jpg";

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        byte[] bytes = new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9 };
        Files.write(file.toPath(), bytes);
        w_2 manager = new w_2(new c_2.b_2().v(10).A(60).s());
        AtomicReference<Object[]> result = new AtomicReference<>();
        manager.d(file, key, uploadToken, into(result), null);
        Object[] done = await(result);
        assertEquals(key, done[0]);
        assertTrue(String.valueOf(done[1]), ((m9.f_2) done[1]).p());
        assertEquals(key, ((org.json.JSONObject) done[2]).getString("key"));
        assertArrayEquals(bytes, get("/files/" + key));

        // a second upload with the byte[] form replaces the stored bytes
        byte[] other = new byte[] { 9, 8, 7 };
        result.set(null);
        manager.f(other, key, uploadToken, into(result), null);
        assertTrue(((m9.f_2) await(result)[1]).p());
        assertArrayEquals(other, get("/files/" + key));
    }

    @Test
    public void refusedUploadIsNotOk() throws Exception {
        AtomicReference<Object[]> result = new AtomicReference<>();
        new w_2(new c_2.b_2().v(10).A(60).s()).f(new byte[] { 1 }, "1a.jpg", "no-such-token", into(result), null);
        m9.f_2 info = (m9.f_2) await(result)[1];
        assertFalse(info.p());
        assertEquals(401, info.statusCode);
    }
}
