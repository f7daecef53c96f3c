package app.util2;

/**
 * Helpers around the WeChat pay request. The order's parameters are collected as name/value
 * pairs; the signature itself comes from the server.
 */
public class WxSignUtils {

    /**
     * One parameter of a pay request, by name.
     */
    public static class KeyValuePair {
        public final String name;
        public final String value;

        public KeyValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
