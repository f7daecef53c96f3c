package app.style;

/**
 * Yes/No toggle
 */
public enum YesNo
{
    /**
     * YES has ordinal 0 and NO has ordinal 1.
     */
    YES,
    NO
}
