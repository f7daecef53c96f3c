/*
 * Wraps one float scale, exposed through the field and the getter.
 */
package holder;

public class ScaleHolder {
    public float scale;

    public ScaleHolder(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
