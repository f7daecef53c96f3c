/*
 * Test helper: starts the local stand-in of the app's backend (StandInServer) on a free 127.0.0.1
 * port and points the app at it through the system property zhinengjianli.baseUrl, which
 * app.util2.ApiClient reads when it loads. Tests call TestServer.baseUrl() before they touch
 * ApiClient. One server serves the whole test JVM (Robolectric loads this class once per sandbox;
 * a later load finds the property set and reuses the running server).
 */
package server;

import java.io.IOException;

public final class TestServer {
    public static final String BASE_URL_PROPERTY = "zhinengjianli.baseUrl";

    static {
        synchronized (System.class) {
            if (System.getProperty(BASE_URL_PROPERTY) == null) {
                try {
                    System.setProperty(BASE_URL_PROPERTY, StandInServer.start(0).baseUrl());
                } catch (IOException e) {
                    throw new ExceptionInInitializerError(e);
                }
            }
        }
    }

    private TestServer() {
    }

    /** The stand-in's base URL, e.g. http://127.0.0.1:41234/api; starts it on first use. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY);
    }
}
