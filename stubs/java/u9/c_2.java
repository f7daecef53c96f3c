// Stand-in of the Qiniu upload SDK's upload configuration (the SDK is not served), under the
// scrambled name the app's code uses (u9.c_2 = Configuration, u9.c_2.b_2 = its builder): the
// connect and response timeouts, in seconds, that u9.w_2 gives its OkHttp client.
package u9;

public class c_2 {
    public final int connectTimeout;
    public final int responseTimeout;

    private c_2(b_2 builder) {
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
    }

    public static class b_2 {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** Connect timeout in seconds. */
        public b_2 v(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** Response (read/write) timeout in seconds. */
        public b_2 A(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        /** Builds the configuration. */
        public c_2 s() {
            return new c_2(this);
        }
    }
}
