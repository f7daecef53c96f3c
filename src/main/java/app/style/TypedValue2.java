/*
 * Pairs a float with a point or percent type tag and compares instances by both fields.
 */
package app.style;

import java.util.Objects;

public class TypedValue2
{
    public int type;
    public float value;
    
    public static final int TYPE_POINT = 1;
    public static final int TYPE_PERCENT = 2;

    public TypedValue2(int type, float value)
    {
        this.type = type;
        this.value = value;
    }

    public int getType()
    {
        return type;
    }

    public float getValue()
    {
        return value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        final TypedValue2 other = (TypedValue2) obj;
        if (this.type != other.type)
        {
            return false;
        }
        // Primitive comparison: 0.0 matches -0.0, and a NaN value never matches.
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Objects.hash boxes type and value and combines their hashes.
        return Objects.hash(this.type, this.value);
    }
}
