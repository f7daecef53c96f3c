/*
 * Enumerates eleven alignment keywords as plain constants with no attached data.
 */
package app.style;

public enum AlignMode
{
    CENTER,
    START,
    END,
    SELF_START,
    SELF_END,
    FLEX_START,
    FLEX_END,
    LEFT,
    RIGHT,
    NORMAL,
    STRETCH
}
