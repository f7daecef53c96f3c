package render;

/**
 * Indicates the type of event triggering a callback.
 */
public enum RenderEventType {
    /**
     * The beginning of a group of text operations.
     */
    BEGIN_TEXT,

    /**
     * The rendering of a text string.
     */
    RENDER_TEXT,

    /**
     * The end of a group of text operations.
     */
    END_TEXT,

    /**
     * The rendering of an image.
     */
    RENDER_IMAGE,

    /**
     * The rendering of a path.
     */
    RENDER_PATH,

    /**
     * The change of the clipping path.
     */
    CLIP_PATH_CHANGED
}
