// Replaces the PDF library's HorizontalAlignment (referenced as w8.s_2), which is the app's present enum
// app.style.TextAlign2: this holder names its values. The layout hands them on to OpenPDF (the alignment of
// a PdfPTable or an Image).
package w8;

import app.style.TextAlign2;

public final class s_2 {

    public static final TextAlign2 LEFT = TextAlign2.LEFT;
    public static final TextAlign2 CENTER = TextAlign2.CENTER;

    private s_2() {
    }
}
