/*
 * Wraps one float horizontal scale value, readable through the public field or the getter.
 */
package holder;

public class HorizontalScaleHolder {
    public float horizontalScale;

    public HorizontalScaleHolder(float horizontalScale) {
        this.horizontalScale = horizontalScale;
    }

    public float getHorizontalScale() {
        return horizontalScale;
    }
}
