package app.style;

/**
 * Vertical alignment options
 */
public enum VerticalAlign
{
    /**
     * Reordering these constants changes ordinal() and compareTo() results.
     */
    TOP,
    MIDDLE,
    BOTTOM
}
