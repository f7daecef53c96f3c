// Replaces the PDF library's DeviceRgb (referenced as v6.h_2): an RGB colour. The canvas hands its
// components on to OpenPDF.
package v6;

import color.ColorConstants;

public class h_2 extends ColorConstants {

    /** White (text on theme bands and covers). */
    public static final h_2 e = new h_2(255, 255, 255);
    /** Red (the notice under the sample resume's watermark). */
    public static final h_2 f = new h_2(255, 0, 0);

    /** Components 0..1. */
    public h_2(float red, float green, float blue) {
        super(new float[]{red, green, blue});
    }

    /** Components 0..255. */
    public h_2(int red, int green, int blue) {
        this(red / 255f, green / 255f, blue / 255f);
    }
}
