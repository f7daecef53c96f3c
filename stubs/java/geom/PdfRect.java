// Replaces the PDF library's Rectangle under the alias geom.PdfRect (extends f7.k_2); drawing with it is
// handed on to OpenPDF by the canvas.
package geom;

import f7.k_2;

public class PdfRect extends k_2 {

    public PdfRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
