/*
 * Constants shared by the transformations. PACKAGE_NAME is the prefix of each cache ID.
 */
package transform;

public final class TransformConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "jp.wasabeef.glide.transformations";

    public static final String BUILD_TYPE = "release";
}
