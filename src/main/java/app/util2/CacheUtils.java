/*
 * Measures, formats and deletes the app's internal cache directory and, when external storage is
 * mounted, its external cache directory. getCacheSize sums both trees with getDirSize and turns
 * the byte count into text with formatSize, while clearCache removes both trees with deleteDir.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {
    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        // deleteDir also deletes the cache directory itself, not only its contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted first because a directory can only be deleted once it is empty. The
        // first child that fails stops the walk and returns false, which leaves later entries in
        // place. A null dir returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 递归获取文件夹大小
     */
    public static long getDirSize(File file) throws Exception {
        long size = 0;
        // Any exception is printed and swallowed, and the bytes summed so far are returned rather
        // than an error.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getDirSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化文件大小
     */
    public static String formatSize(long size) {
        // Example: 1,572,864 bytes gives 1536 KB, megaByte 1 and gigaByte 512. That is below 100,
        // so 512*10/1024 = 5 and the result is "1.5MB".
        long kiloByte = size / 1024;
        int megaByte = (int) (kiloByte / 1024);
        int gigaByte = (int) (kiloByte % 1024);
        // From 100 MB up the decimal is dropped and the leftover kilobytes round half up: 154,112
        // KB is 150 MB plus 512 KB, so 512/512 adds one and gives "151MB".
        if (megaByte >= 100) {
            megaByte = megaByte + gigaByte / 512;
            return megaByte + "MB";
        } else {
            gigaByte = gigaByte * 10 / 1024;
            return megaByte + "." + gigaByte + "MB";
        }
    }


    /**
     * 获取指定文件夹内所有文件大小的和
     */
    public static String getCacheSize(Context context) throws Exception {
        long fileSize = getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            fileSize += getDirSize(context.getExternalCacheDir());
        }
        return formatSize(fileSize);
    }
}
