package app.style;

/**
 * Defines allowed text directions
 */
public enum TextDirection
{
    /**
     * RIGHT is declared first and has ordinal 0.
     */
    RIGHT,
    LEFT
}
