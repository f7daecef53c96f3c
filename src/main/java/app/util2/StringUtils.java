/*
 * Null and the zero-length string count as empty; whitespace does not.
 */
package app.util2;

public class StringUtils {
    public static boolean isEmpty(String content) {
        return content == null || content.equals("");
    }
}
