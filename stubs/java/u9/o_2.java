// Stand-in of the Qiniu upload SDK's completion callback (the SDK is not served), under the
// scrambled name the app's code uses (u9.o_2 = UpCompletionHandler). u9.w_2 calls it once per
// upload, on the main thread.
package u9;

public interface o_2 {
    /** key: the storage key; info: the outcome; response: the server's JSON reply, or null. */
    void a(String key, m9.f_2 info, org.json.JSONObject response);
}
