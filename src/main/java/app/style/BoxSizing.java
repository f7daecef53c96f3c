/*
 * Two box sizing choices, content box or border box, as constants.
 */
package app.style;

public enum BoxSizing
{
    CONTENT_BOX,
    BORDER_BOX
}
