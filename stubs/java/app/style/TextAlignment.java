// Replaces the PDF library's TextAlignment under the name app.style.TextAlignment: a holder of the
// app.style.i0_2 values (handed on to OpenPDF by the layout).
package app.style;

public final class TextAlignment {

    public static final i0_2 LEFT = TextAlign.LEFT;

    private TextAlignment() {
    }
}
