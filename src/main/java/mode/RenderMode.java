/*
 * A fixed set of render modes, each with a numeric code and flags for visible and filled.
 */
package mode;

public class RenderMode {
    public final int code;
    public final boolean visible;
    public final boolean filled;

    public RenderMode(int code, boolean visible, boolean filled) {
        this.code = code;
        this.visible = visible;
        this.filled = filled;
    }

    /**
     * STANDARD, OUTLINE and SHADOW have the same flags and differ only by code.
     */
    public static final RenderMode STANDARD = new RenderMode(0, true, false);
    @Deprecated
    public static final RenderMode LEGACY = new RenderMode(1, true, true);
    public static final RenderMode PLAIN = new RenderMode(2, false, false);
    public static final RenderMode OUTLINE = new RenderMode(3, true, false);
    public static final RenderMode SHADOW = new RenderMode(4, true, false);

    /**
     * Each mode's code equals its index here, so VALUES[code] returns the mode with that code.
     */
    public static final RenderMode[] VALUES = new RenderMode[]{
            STANDARD, LEGACY, PLAIN, OUTLINE, SHADOW
    };
}
