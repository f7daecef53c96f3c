/*
 * Local stand-in of the app's backend, for tests and runs on this machine only.
 * Minimal multipart/form-data parser for the upload routes (ID-photo OSS upload, image upload):
 * parts without a filename become text fields, parts with one become files (raw bytes).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    static void parse(String contentType, byte[] body, Map<String, String> fields, Map<String, byte[]> files) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = unquote(p.substring("boundary=".length()));
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;                                     // closing delimiter
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                return;
            }
            int end = next;                                  // part content ends before CRLF--boundary
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(Arrays.copyOfRange(body, start, Math.max(start, end)), fields, files);
            pos = next;
        }
    }

    private static void readPart(byte[] part, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headEnd = indexOf(part, sep, 0);
        int bodyStart = headEnd + 4;
        if (headEnd < 0) {
            headEnd = indexOf(part, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            bodyStart = headEnd + 2;
        }
        if (headEnd < 0) {
            return;
        }
        String headers = new String(part, 0, headEnd, StandardCharsets.UTF_8);
        String name = null;
        String filename = null;
        for (String line : headers.split("\r?\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String attr : line.split(";")) {
                attr = attr.trim();
                if (attr.startsWith("name=")) {
                    name = unquote(attr.substring(5));
                } else if (attr.startsWith("filename=")) {
                    filename = unquote(attr.substring(9));
                }
            }
        }
        if (name == null) {
            return;
        }
        byte[] content = Arrays.copyOfRange(part, bodyStart, part.length);
        if (filename != null) {
            files.put(name, content);
            fields.put(name + ".filename", filename);
        } else {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static String unquote(String s) {
        s = s.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
