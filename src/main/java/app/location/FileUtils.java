/*
 * Thin wrappers over java.io.File for absolute paths. isFile and isDirectory each return false for
 * the other kind of entry.
 */
package app.location;

import android.os.Environment;

import java.io.File;

/**
 * File and folder checks for the export and log paths.
 */
public class FileUtils {

    public static String getStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return new File(path).isFile();
    }

    public static boolean isDirExists(String path) {
        return new File(path).isDirectory();
    }

    /**
     * Also creates missing parent folders. It returns false when the folder already exists or
     * can't be made.
     */
    public static boolean createDir(String path) {
        return new File(path).mkdirs();
    }
}
