package app.style;

/**
 * Float clear options
 */
public enum FloatClear
{
    /**
     * NONE is second, not first, so ordinal 0 is LEFT.
     */
    LEFT,
    NONE,
    RIGHT,
    BOTH
}
