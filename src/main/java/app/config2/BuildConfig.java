package app.config2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.layout.kernel";
  public static final String BUILD_TYPE = "release";
}
