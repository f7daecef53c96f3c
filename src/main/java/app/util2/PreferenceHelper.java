package app.util2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obvalia.zhinengjianli.Base.MyApplication;

import java.util.HashSet;

public class PreferenceHelper {
    /**
     * Built once when the class loads, so MyApplication's instance must exist before the first use
     * of any method here.
     */
    public static final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getBaseContext());

    /**
     * 清除所有缓存
     */
    public static void clearAll() {
        SharedPreferences.Editor editor = prefs.edit();
        // This removes every key in the default file, including the stored last version-check
        // date.
        editor.clear();
        // apply() updates memory at once and writes to disk in the background. A read right after
        // sees the cleared state.
        editor.apply();
    }

    /**
     * 获取布尔类型缓存
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return boolean
     */
    public static boolean getBoolean(final String key, final boolean defaultValue) {
        // Returns defaultValue only when the key is absent. A key stored under another type throws
        // ClassCastException instead.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 获取Float类型缓存
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return float
     */
    public static float getFloat(final String key, final float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /**
     * 获取int类型缓存
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return int
     */
    public static int getInt(final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 获取Long类型缓存
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return long
     */
    public static long getLong(final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * 获取String类型缓存
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return String
     */
    public static String getString(final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * 获取Set<String>类型缓存
     *
     * @param key key
     * @return Set<String>
     */
    public static HashSet<String> getStringSet(final String key) {
        // A missing key yields a fresh empty set. A stored set belongs to SharedPreferences, so
        // change a copy and save it with putStringSet2 rather than editing it in place.
        return (HashSet<String>) prefs.getStringSet(key, new HashSet<String>());
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(final String key) {
        return prefs.contains(key);
    }

    /**
     * 异步保存布尔类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putBoolean2(final String key, final boolean value) {
        // Each put opens its own editor and applies one key. Several puts in a row are separate
        // commits, not one atomic change.
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * 异步保存float类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putFloat2(final String key, final float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    /**
     * 异步保存Integer类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putInt2(final String key, final int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * 异步保存String类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putString2(final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 异步保存Set<String>类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putStringSet2(final String key, final HashSet<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * 异步保存Long类型缓存
     *
     * @param key   key
     * @param value value
     */
    public static void putLong2(final String key, final long value) {
        prefs.edit().putLong(key, value).apply();
    }

}
