/*
 * Local stand-in of the app's backend, for tests and runs on this machine only. It is not the real
 * service: every answer is worked out here from in-memory state that is lost when it stops.
 *
 * Transport (see /work/shared/gaps/net.md §0): binds 127.0.0.1 only. Everything is served under
 * baseUrl() = http://127.0.0.1:<port>/api, which is what the app's BASE_URL should be set to.
 * The same prefix also stands in for the ID-photo vendor host (http://<vendor>/api/...) and the
 * avatar CDN ("http://avatar.example/" → baseUrl() + "/files/"); see Backend for the path list.
 * Requests are application/x-www-form-urlencoded POSTs (also query strings) or multipart/form-data
 * for uploads; backend replies are HTTP 200 with the JSON envelope
 * {"succeed":1,"code":0,"message":"..","token":"..","data":..}.
 *
 * Usage: StandInServer s = StandInServer.start(0); s.baseUrl(); s.stop();
 *        java -cp <test classes + fastjson> server.StandInServer 8080   (prints its base URL)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** Path prefix of every route; the app's BASE_URL ends with the same "/api". */
    static final String PREFIX = "/api";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private StandInServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.backend = new Backend(baseUrl());
    }

    /** Starts a fresh server (empty state) on 127.0.0.1:port; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        StandInServer server = new StandInServer(http, pool);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The value for the app's BASE_URL, e.g. http://127.0.0.1:41234/api (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** One parsed request: path below PREFIX, text fields (query + form + multipart) and files. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return !get(name).isEmpty();
        }
    }

    /** One reply: status, content type and body bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, String text) {
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = decode(rawPath);
            if (!path.startsWith(PREFIX + "/")) {
                reply = Backend.notFound();
            } else {
                Req req = new Req(ex.getRequestMethod(), path.substring(PREFIX.length()));
                parseForm(ex.getRequestURI().getRawQuery(), req.fields);
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                    Multipart.parse(type, body, req.fields, req.files);
                } else if (body.length > 0) {
                    parseForm(new String(body, StandardCharsets.UTF_8), req.fields);
                }
                reply = backend.dispatch(req);
            }
        } catch (RuntimeException e) {
            reply = Backend.envelopeError(500, "服务器内部错误: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decodeForm(name), decodeForm(value));
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String decode(String rawPath) {
        // Paths may carry %-escapes (file names); '+' is literal in a path, unlike in a form.
        return decodeForm(rawPath.replace("+", "%2B"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
