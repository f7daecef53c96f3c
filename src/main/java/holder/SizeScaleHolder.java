/*
 * Carries a size scale together with a vertical scale.
 */
package holder;

public class SizeScaleHolder {
    public float sizeScale;
    public float verticalScale;

    /**
     * The vertical scale comes first here, before the size scale.
     */
    public SizeScaleHolder(float verticalScale, float sizeScale) {
        this.verticalScale = verticalScale;
        this.sizeScale = sizeScale;
    }

    public float getSizeScale() {
        return sizeScale;
    }

    public float getVerticalScale() {
        return verticalScale;
    }
}
