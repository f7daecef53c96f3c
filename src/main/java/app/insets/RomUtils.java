/*
 * Each check lowercases the build's brand and manufacturer and looks for a few lowercase name
 * fragments in them, so sub-brands count for their parent maker; a Redmi device, for example,
 * counts as Xiaomi.
 */
package app.insets;

import android.os.Build;

/**
 * Tells the phone maker's system from the build's brand and manufacturer.
 */
public class RomUtils {

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    /**
     * This is a substring match, so any brand containing a fragment counts. String.valueOf turns a
     * null field into the text "null" instead of throwing.
     */
    private static boolean is(String... names) {
        String brand = String.valueOf(Build.BRAND).toLowerCase();
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase();
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
