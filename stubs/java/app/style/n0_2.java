// Replaces the PDF library's VerticalAlignment (referenced as app.style.n0_2), which is the app's present
// enum app.style.VerticalAlign: this holder names its values. The layout hands them on to OpenPDF
// (Element.ALIGN_TOP / ALIGN_MIDDLE in table cells).
package app.style;

public final class n0_2 {

    public static final VerticalAlign TOP = VerticalAlign.TOP;
    public static final VerticalAlign MIDDLE = VerticalAlign.MIDDLE;

    private n0_2() {
    }
}
