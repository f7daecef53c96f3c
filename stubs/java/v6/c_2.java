// Replaces the PDF library's Color (referenced as v6.c_2): an RGB colour, components 0..1. The canvas hands
// the components on to OpenPDF (setRGBColorFillF / setRGBColorStrokeF).
package v6;

import java.util.Arrays;

public class c_2 {

    private final float[] components;

    protected c_2(float[] components) {
        this.components = components.clone();
    }

    /** getColorValue: red, green, blue in 0..1. */
    public float[] d() {
        return components.clone();
    }

    /** Colours are equal when their components are (the templates compare with WHITE). */
    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Arrays.equals(components, ((c_2) other).components);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(components);
    }
}
