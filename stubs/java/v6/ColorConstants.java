// Replaces the PDF library's colour constants under the name v6.ColorConstants; the canvas hands the colour
// on to OpenPDF.
package v6;

public final class ColorConstants {

    /** White. */
    public static final h_2 e = new h_2(255, 255, 255);

    private ColorConstants() {
    }
}
