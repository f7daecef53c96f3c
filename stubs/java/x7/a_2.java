// Replaces the PDF library's PdfExtGState (referenced as x7.a_2): an extended graphics state, handed on to
// OpenPDF's PdfGState.
package x7;

import com.lowagie.text.pdf.PdfGState;

public class a_2 {

    private final PdfGState state = new PdfGState();

    /** setFillOpacity (app.style.OpacityEffect) */
    public a_2 setFillOpacity(float opacity) {
        state.setFillOpacity(opacity);
        return this;
    }

    /** setStrokeOpacity (app.style.OpacityEffect) */
    public a_2 setStrokeOpacity(float opacity) {
        state.setStrokeOpacity(opacity);
        return this;
    }

    /** The OpenPDF graphics state this one hands the work on to. */
    public PdfGState toOpenPdf() {
        return state;
    }
}
