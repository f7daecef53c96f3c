/*
 * Static logging front end. The error, warn, info, verbose and debug overloads fill in defaultTag
 * and a null throwable, then pass everything to writeLog. writeLog filters by logLevel before
 * sending to logcat and, when file output is on, hands a formatted line to appendToFile. File
 * logging keeps its paths in static fields, so init must run first to set logDir and filePrefix;
 * deleteOldLogs reads the same fields to find the daily file to remove. writeDailyLog is a
 * separate path that builds its own directory and file name.
 */
package app.location;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppLogger{
    /**
     * Shared by appendToFile and deleteOldLogs: the date-only form names each day's file and the
     * timestamp form starts each logged line.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMAT =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT =  new SimpleDateFormat("yyyy-MM-dd");

    public static Boolean consoleEnabled = true;
    /**
     * File output also needs consoleEnabled, because writeLog checks fileEnabled only inside the
     * console branch.
     */
    public static Boolean fileEnabled = false;
    /**
     * Both logDir and filePrefix stay null until init runs, and appendToFile and deleteOldLogs
     * build their paths from them.
     */
    public static String logDir;
    public static String defaultTag = "TAG";
    public static String filePrefix;
    /**
     * writeLog compares this against each priority letter; with 'v', every priority goes to its
     * own logcat method.
     */
    public static char logLevel = 'v';

    /**
     * getRetentionDate subtracts this many days, so with 7 deleteOldLogs targets the file dated
     * one week before today.
     */
    public static int RETENTION_DAYS = 7;

    public static void init(Context context) {
        logDir = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName();
        filePrefix = "Log";
    }

    /**
     * Send an Error log message.
     */
    public static void error(Object message) {
        error(defaultTag, message);
    }

    /**
     * Send an Error log message.
     */
    public static void error(String tag, Object message) {
        error(tag, message, null);
    }

    /**
     * Send an Error log message.
     */
    public static void error(String tag, Object message, Throwable e){
        // message.toString() runs here, so a null message throws NullPointerException before
        // anything is logged.
        writeLog(tag, message.toString(), e, 'e');
    }

    public static void warn(Object message) {
        warn(defaultTag, message);
    }

    public static void warn(String tag, Object message) {
        warn(tag, message, null);
    }

    public static void warn(String tag, Object message, Throwable e){
        writeLog(tag, message.toString(), e, 'w');
    }

    public static void info(Object message) {
        info(defaultTag, message);
    }

    public static void info(String tag, Object message) {
        info(tag, message, null);
    }

    public static void info(String tag, Object message, Throwable e){
        writeLog(tag, message.toString(), e, 'i');
    }

    public static void verbose(Object message) {
        verbose(defaultTag, message);
    }

    public static void verbose(String tag, Object message) {
        verbose(tag, message, null);
    }

    public static void verbose(String tag, Object message, Throwable e){
        writeLog(tag, message.toString(), e, 'v');
    }

    public static void debug(Object message){
        debug(defaultTag, message);
    }

    public static void debug(String tag, Object message) {
        debug(tag, message, null);
    }

    public static void debug(String tag, Object message, Throwable e) {
        writeLog(tag, message.toString(), e, 'd');
    }

    /**
     * Writes to logcat according to the configured level and, if enabled,
     * appends the entry to the log file.
     */
    public static void writeLog(String topic, String message, Throwable t, char priority){
        // 注意这里有tag，级别，配置的日志级别
        if (consoleEnabled)
        {
            // Each branch needs both the matching priority and a logLevel that admits it. For
            // example, with logLevel 'w' a 'w' message goes to Log.w, but an 'i' message matches
            // no branch and falls through to Log.v.
            if ('e' == priority && ('e' == logLevel || 'v' == logLevel)) {
                Log.e(topic, message, t);
            }
            else if ('w' == priority && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(topic, message, t);
            }
            else if ('d' == priority && ('d' == logLevel || 'v' == logLevel)) {
                Log.d(topic, message, t);
            }
            else if ('i' == priority && ('d' == logLevel || 'v' == logLevel)) {
                Log.i(topic, message, t);
            }else{
                // Reached whenever no branch above matched, so messages that fail the level tests
                // are still sent, at verbose priority.
                Log.v(topic, message, t);
            }

            if (fileEnabled)
            {
                // The file line uses the priority letter as its level and appends the throwable's
                // stack trace on a new line when one is given.
                appendToFile(String.valueOf(priority), topic, message + ((t==null)?"":"\n" + Log.getStackTraceString(t)));
            }
        }
    }

    /**
     * Append the message text to the end of the log file.
     *
     * @param level
     *            The log level
     * @param tag
     *            The message tag
     * @param text
     *            The text to be logged
     */
    public static synchronized void appendToFile(String level, String tag, String text) {
        // The method is synchronized on the class, so concurrent appends run one at a time and use
        // the shared formatters in turn. One Date feeds both the file name and the line stamp, so
        // an entry written at midnight lands in the file whose date matches its timestamp.
        Date date = new Date();
        String dateString = DATE_FORMAT.format(date);
        String out = TIMESTAMP_FORMAT.format(date) + ":" +
                level + ":" + tag + ":" + text;
        // logDir must already be set by init, since new File with a null path throws
        // NullPointerException.
        File dir = new File(logDir);
        if (!dir.exists()) { // 如果日志文件夹不存在，则创建它
            dir.mkdirs();
        }

        // The name is filePrefix followed by the yyyy-MM-dd date with no extension, giving one
        // file per day.
        File file = new File(logDir, filePrefix + dateString);

        try {
            // true opens the file in append mode so earlier entries are kept; closing the
            // BufferedWriter flushes the line to the file.
            Writer filerWriter = new FileWriter(file, true);
            BufferedWriter bufWriter = new BufferedWriter(filerWriter);

            bufWriter.write(out);
            bufWriter.newLine();
            bufWriter.close();
            filerWriter.close();
        } catch (IOException e) {
            // Write failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Deletes the log file of the day RETENTION_DAYS days ago.
     */
    public static void deleteOldLogs() {
        // Only the file for exactly that one day is removed, using the same name pattern
        // appendToFile writes.
        Date date = getRetentionDate();
        String retentionDate = DATE_FORMAT.format(date);
        File file = new File(logDir, filePrefix + retentionDate);
        if (file.exists()) {
            file.delete();
        }
    }

    public static Date getRetentionDate() {
        Date date = new Date();
        // Setting DATE below 1 relies on the default lenient Calendar to roll into the previous
        // month: on the 3rd, 3 - 7 = -4 resolves to the date seven days earlier.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 保留七天
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - RETENTION_DAYS);
        return cal.getTime();
    }

    public static void writeDailyLog(String log){
        // This local logDir shadows the static field, so the directory comes from
        // FileUtils.getStorageDir() and the package name, independent of init.
        File logDir = new File(FileUtils.getStorageDir() + File.separator + DelayedTask.getApplication().getPackageName());
        if (!logDir.exists()){
            logDir.mkdirs();
        }
        // One .txt file per day, named by the yyyyMMdd form of the current date.
        File logFile = new File(logDir, DateUtils.formatNow("yyyyMMdd") + ".txt");
        try {
            if (logFile.exists()) {
                // For an existing file the stream opens in append mode and the entry is written
                // with append, so no line separator follows it.
                PrintStream print = new PrintStream(new FileOutputStream(logFile, true));
                print.append(DateUtils.formatNow("\n\n\nyyyy-MM-dd HH:mm:ss") + "\n" + log);
                print.close();
            }else {
                // 如果日志文件未创立，则先创立
                PrintStream print = new PrintStream(new FileOutputStream(logFile));
                logFile.createNewFile();
                // The FileOutputStream above has already created the file; println ends this first
                // entry with a line separator.
                print.println(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") + "\n" + log);
                print.close();
            }
        }catch (IOException ioE){
            ioE.printStackTrace();
        }
    }
}
