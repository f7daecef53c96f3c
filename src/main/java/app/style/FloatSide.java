package app.style;

/**
 * Float side options
 */
public enum FloatSide
{
    /**
     * NONE sits between LEFT and RIGHT in ordinal order.
     */
    LEFT,
    NONE,
    RIGHT
}
