// Replaces the PDF library's PdfCanvas under the alias canvas.PdfCanvas (a subtype of m7.d_2, so it can be
// kept in the templates' pdfCanvas field); drawing is handed on to OpenPDF as in m7.d_2.
package canvas;

import i7.w0_2;
import m7.d_2;
import x7.a_2;

public class PdfCanvas extends d_2 {

    public PdfCanvas(w0_2 page) {
        super(page);
    }

    /** setExtGState, under the name app.style.OpacityEffect calls it by */
    public PdfCanvas applyStyle(a_2 state) {
        setExtGState(state);
        return this;
    }
}
