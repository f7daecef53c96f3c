package app.util2;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date.
 */
public class CalendarUtil {

    /** The year of date, e.g. 2024. */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
