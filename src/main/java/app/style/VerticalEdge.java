package app.style;

/**
 * Vertical edge options
 */
public enum VerticalEdge
{
    /**
     * BOTTOM is declared before TOP, so BOTTOM compares lower.
     */
    BOTTOM,
    TOP
}
