// Replaces the PDF library's colour constants under the name colors.ColorConstants; the canvas hands the
// colour on to OpenPDF.
package colors;

import v6.h_2;

public final class ColorConstants {

    /** White, the header text on a theme band. */
    public static final h_2 HEAD_COLOR = new h_2(255, 255, 255);

    private ColorConstants() {
    }
}
