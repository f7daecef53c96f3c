package app.style;

/**
 * Border collapse options
 */
public enum BorderCollapse
{
    /**
     * Declaration order sets ordinal(): COLLAPSE is 0 and SEPARATE is 1.
     */
    COLLAPSE, SEPARATE
}
