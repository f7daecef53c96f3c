package app.style;

import format.PatternFormat;

/**
 * This class specifies lengths that consist of a numeric floating point value and the unit
 * of measurement, either point or percent.
 */
public class Length
{
    public static final int TYPE_POINT = 1;
    public static final int TYPE_PERCENT = 2;

    public int unit;
    public float value;

    /**
     * Initialize a length with the given value type and value
     *
     * @param unit          a defined value type, <b>Length.TYPE_PERCENT</b> or <b>Length.TYPE_POINT</b>
     * @param value         a floating-point value
     */
    public Length(int unit, float value)
    {
        this.unit = unit;
        this.value = value;
    }

    /**
     * Creates a copy of the given length
     *
     * @param length        length to copy
     */
    public Length(Length length)
    {
        // Copies unit and value into a new object, so later setters on either object leave the
        // other unchanged.
        this(length.unit, length.value);
    }

    /**
     * Creates a <b>Length</b> with type of  <b>Length.TYPE_PERCENT</b>
     *
     * @param value         a floating-point relative length [0-100]
     */
    public static Length percent(float value)
    {
        return new Length(TYPE_PERCENT, value);
    }

    /**
     * Create a list of Lengths with a floating-point value of <b>100/n</b> and a value type of
     * <b>Length.TYPE_PERCENT</b>
     * @param n             number of lengths to create
     * @return  list of equal <b>Length</b>s
     */
    public static Length[] equalPercents(int n)
    {
        Length[] pl = new Length[n];

        // n = 3 gives three lengths of about 33.33. n = 0 gives an empty array, and a negative n
        // throws NegativeArraySizeException.
        for(int i = 0; i < n; i++)
             pl[i] = percent(100f / n);
        return pl;
    }

    /**
     * Creates a list of <b>Length</b>s using the <b>Length.TYPE_PERCENT</b> type as a pct of total values
     *
     * @param values    an array of floating-point <b>Length</b> values to scale
     * @return  list of percent <b>Length</b> objects based on the given values
     */
    public static Length[] proportional(float[] values)
    {
        Length[] pl = new Length[values.length];

        float total = 0;
        for(float f : values)
            total += f;

        // Each value becomes its share of the sum: {1, 3} gives 25% and 75%. An empty array gives
        // an empty result.
        for(int i = 0; i < values.length; i++)
            pl[i] = percent(values[i] * 100 / total);

        return pl;
    }

    /**
     * Creates a <b>Length</b> with a <b>Length.TYPE_POINT</b> for a given value
     *
     * @param value     value of <b>Point</b> Length
     * @return  A new <b>Length</b> with a <b>Length.TYPE_POINT</b> for the given value
     */
    public static Length point(float value)
    {
        return new Length(TYPE_POINT, value);
    }

    /**
     * Creates a <b>Length</b>[] with a <b>Length.TYPE_POINT</b> for a given values
     *
     * @param values     array of value of <b>Point</b> Length
     * @return  An array of <b>Length</b>s with a <b>Length.TYPE_POINT</b> for the given values
     */
    public static Length[] points(float[] values)
    {
        Length[] length = new Length[values.length];
        int i = 0;
        for(float v : values)
            length[i++] = Length.point(v);
        return length;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same runtime class, so a subclass instance never equals a Length.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        final Length other = (Length) obj;
        if (Integer.compare(this.unit, other.unit) != 0)
        {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.value, other.value) != 0)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // Combines the unit and the raw float bits, so equal lengths hash equally.
        hash = 71 * hash + this.unit;
        hash = 71 * hash + Float.floatToIntBits(this.value);
        return hash;
    }

    /**
     * Returns the defined value type, either {@code Length.TYPE_PERCENT} or {@code Length.TYPE_POINT}
     *
     * @return  the current value type
     */
    public int getUnit()
    {
        return unit;
    }

    /**
     * Set the defined value type, either {@code Length.TYPE_PERCENT} or {@code Length.TYPE_POINT}
     *
     * @param unit value type
     */
    public void setUnit(int unit)
    {
        // The unit is not checked. Any unit other than TYPE_PERCENT prints with pt in toString.
        this.unit = unit;
    }

    /**
     * Gets the current floating-point value of this length.  The value must be interpreted
     * according to the value type.
     *
     * @return  floating-point length
     */
    public float getValue()
    {
        return value;
    }

    /**
     * Set the current floating-point value of this length.
     *
     * @param value     float point length
     */
    public void setValue(float value)
    {
        this.value = value;
    }

    /**
     * Test If this length is a relative percentage length.  The {@code getUnit()} method will
     * return the percent type.
     *
     * @return  true if a TYPE_PERCENT length
     */
    public boolean isPercent()
    {
        return unit == TYPE_PERCENT;
    }

    /**
     * Test If this length is an absolute point length.  The {@code getUnit()} method will
     * return the point type.
     *
     * @return  true if a TYPE_POINT length
     */
    public boolean isPoint()
    {
        return unit == TYPE_POINT;
    }

    /**
     * Generate a string with the current value followed immediately by an abbreviation representing
     * the unit:
     *
     * <dl>
     *  <dt>TYPE_PERCENT:</dt>
     *  <dd>percent (&#x2018;%&#x2019;)</dd>
     *  <dt>TYPE_POINT:</dt>
     *  <dd>point (&#x2018;pt&#x2019;)</dd>
     * </dl>
     *
     * @return  the string format of the current length
     */
    @Override
    public String toString()
    {
        return PatternFormat.format((unit == TYPE_PERCENT ? "{0}%" : "{0}pt"), value);
    }
}
