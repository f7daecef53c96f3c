// Replaces the PDF library's DeviceRgb under the alias color.ColorConstants, used both as a type (a
// supertype of v6.h_2) and for its WHITE constant; the canvas hands its components on to OpenPDF.
package color;

import v6.h_2;

public class ColorConstants extends RgbColor {

    public static final h_2 WHITE = new h_2(255, 255, 255);

    protected ColorConstants(float[] components) {
        super(components);
    }
}
