package app.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time in a given pattern.
 */
public class DateUtils {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
