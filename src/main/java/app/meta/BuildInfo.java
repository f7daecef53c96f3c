/*
 * Compile-time constants describing this debug build; the deprecated legacy package name holds the
 * same value as libraryPackageName.
 */
package app.meta;

public final class BuildInfo {
    public static final boolean debuggable = true;
    public static final int versionCode = 8;
    public static final String libraryPackageName = "es.voghdev.pdfviewpager.library";
    @Deprecated
    public static final String legacyPackageName = "es.voghdev.pdfviewpager.library";
    public static final String buildType = "debug";
    public static final String flavorName = "";
    public static final String versionName = "1.0.0";
}
