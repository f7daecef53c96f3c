/*
 * Three wrap choices: no wrap, wrap, or wrap in reverse.
 */
package app.style;

/**
 * FlexWrap options
 */
public enum FlexWrap
{
    NOWRAP,
    WRAP,
    WRAP_REVERSE
}
