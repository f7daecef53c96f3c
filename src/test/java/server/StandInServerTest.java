/*
 * Tests of the local stand-in of the app's backend (stubs/server), for tests and runs on this
 * machine: plain HTTP round trips against a server on a free 127.0.0.1 port.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StandInServerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        assertTrue(server.baseUrl().startsWith("http://127.0.0.1:"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Form POST like the app's postForm; fields given as name, value, ... */
    private JSONObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8")).append('&');
        }
        body.append("ver=").append(URLEncoder.encode("3.0.5/test", "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }

    @Test
    public void registerLoginAndStoreResume() throws Exception {
        assertEquals(0, post("/phone/check", "phone", "13800000000", "token", "").getJSONObject("data").getIntValue("flag"));
        JSONObject reg = post("/register/phone", "phone", "13800000000", "password", "secret1", "code", "1234");
        assertEquals(1, reg.getIntValue("succeed"));
        assertEquals(1, post("/phone/check", "phone", "13800000000", "token", "").getJSONObject("data").getIntValue("flag"));
        assertEquals(0, post("/login/phone", "phone", "13800000000", "password", "wrong!!").getIntValue("succeed"));

        JSONObject login = post("/login/phone", "phone", "13800000000", "password", "secret1");
        assertEquals(1, login.getIntValue("succeed"));
        assertEquals(0, login.getIntValue("code"));
        String token = login.getString("token");
        assertFalse(token.isEmpty());
        String uid = login.getJSONObject("data").getString("userId");
        assertEquals("0", login.getJSONObject("data").getString("deadline"));

        JSONObject set = post("/resume/set", "u_id", uid, "token", token, "mod", "[{\"type\":\"基本信息\"}]",
                "lang", "zh", "b_info", "{\"name\":\"张三\"}");
        int resumeId = set.getJSONObject("data").getIntValue("resumeId");
        assertTrue(resumeId > 0);

        JSONObject all = post("/resume/all", "u_id", uid, "token", token);
        assertEquals(1, all.getIntValue("succeed"));
        JSONObject resume = all.getJSONArray("data").getJSONObject(0);
        assertEquals(resumeId, resume.getIntValue("resumeId"));
        assertEquals("{\"name\":\"张三\"}", resume.getString("baseInfo"));
        assertEquals("zh", resume.getString("lang"));

        assertEquals(1000, post("/resume/all", "u_id", uid, "token", "unknown").getIntValue("succeed"));
    }

    @Test
    public void exchangeCodeRefusedAndOrdersStayUnpaid() throws Exception {
        JSONObject login = post("/login/other", "nic", "微信用户", "ava", "", "w_id", "wx-uid-1");
        String token = login.getString("token");
        String uid = login.getJSONObject("data").getString("userId");

        JSONObject coupon = post("/user/coupon", "u_id", uid, "token", token, "coupon", "ABCD1234");
        assertEquals(0, coupon.getIntValue("succeed"));
        assertNotNull(coupon.getString("message"));

        JSONObject order = post("/order/create", "u_id", uid, "token", token, "fee", "1990", "vip", "jianli_maker_month");
        assertEquals(1, order.getIntValue("succeed"));
        String time = order.getJSONObject("data").getString("timestamp");
        JSONObject query = post("/payresult/query", "u_id", uid, "token", token, "time", time);
        assertEquals(0, query.getIntValue("succeed"));
        assertEquals("0", post("/user/detail", "u_id", uid, "token", token).getJSONObject("data").getString("deadline"));
    }
}
