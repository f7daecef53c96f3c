// Replaces the PDF library's DeviceRgb under the alias color.RgbColor (between v6.c_2 and v6.h_2 in the
// chain c_2 <- RgbColor <- color.ColorConstants <- h_2); the canvas hands its components on to OpenPDF.
package color;

import v6.c_2;
import v6.h_2;

public class RgbColor extends c_2 {

    /** White, the cover text colour. */
    public static final h_2 DEFAULT = new h_2(255, 255, 255);

    protected RgbColor(float[] components) {
        super(components);
    }
}
