/*
 * Wraps one float vertical scale, readable through the field or the getter.
 */
package holder;

public class VerticalScaleHolder {
    public float verticalScale;

    public VerticalScaleHolder(float verticalScale) {
        this.verticalScale = verticalScale;
    }

    public float getVerticalScale() {
        return verticalScale;
    }
}
