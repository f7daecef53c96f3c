// Replaces the PDF library's TextAlignment (referenced as app.style.i0_2; its values are inherited from
// app.style.TextAlign, so i0_2.LEFT and TextAlign.LEFT are one object). Handed on to OpenPDF as an
// Element.ALIGN_* value.
package app.style;

public final class i0_2 extends TextAlign {

    private final int openPdfAlignment;

    i0_2(int openPdfAlignment) {
        this.openPdfAlignment = openPdfAlignment;
    }

    /** The OpenPDF alignment (Element.ALIGN_LEFT, ...) this one hands on. */
    public int toOpenPdf() {
        return openPdfAlignment;
    }
}
