// Replaces the PDF library's colour constants under the name colors.CoverColors; the canvas hands the colour
// on to OpenPDF.
package colors;

import v6.h_2;

public final class CoverColors {

    /** White, the cover text and photo border. */
    public static final h_2 textColor = new h_2(255, 255, 255);

    private CoverColors() {
    }
}
