package app.config;

/**
 * These are compile-time constants, so they are inlined into the classes that read them. Changing
 * them means recompiling those classes.
 */
public final class BuildInfo {
  /** Indicates if this is a debug build. */
  public static final boolean DEBUG = false;
  /** Package name of this app. */
  public static final String APPLICATION_ID = "com.obvalia.zhinengjianli";
  /** Build type. */
  public static final String BUILD_TYPE = "release";
  /** Build number/code (integer). */
  public static final int VERSION_CODE = 135;
  /** Build version name string. */
  public static final String VERSION_NAME = "3.0.5";
}
