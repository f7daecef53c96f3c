package app.style;

/**
 * Text alignment options
 */
public enum TextAlign2
{
    LEFT,
    CENTER,
    RIGHT;

    /**
     * Enum constructors are implicitly private, and this one does nothing.
     */
    TextAlign2()
    {
    }
}
