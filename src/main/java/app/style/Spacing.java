/*
 * Holds a spacing value tagged fixed, percent or auto; the factory methods build each kind and the
 * is-methods test the tag.
 */
package app.style;

public class Spacing
{
    public static final int TYPE_FIXED = 1;
    public static final int TYPE_PERCENT = 2;
    public static final int TYPE_AUTO = 4;

    /**
     * Tested by plain equality, so a type other than the three constants makes every is-method
     * return false; auto() stores value 0.
     */
    public int type;
    public float value;

    public Spacing(int type, float value)
    {
        this.type = type;
        this.value = value;
    }

    public static Spacing fixed(float value)
    {
        return new Spacing(TYPE_FIXED, value);
    }

    public static Spacing percent(float value)
    {
        return new Spacing(TYPE_PERCENT, value);
    }

    public static Spacing auto()
    {
        return new Spacing(TYPE_AUTO, 0);
    }

    public float getValue()
    {
        return value;
    }

    public boolean isFixed()
    {
        return type == TYPE_FIXED;
    }

    public boolean isPercent()
    {
        return type == TYPE_PERCENT;
    }

    public boolean isAuto()
    {
        return type == TYPE_AUTO;
    }
}
