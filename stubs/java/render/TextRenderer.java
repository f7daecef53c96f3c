// Replaces the PDF library's layout Canvas under the alias render.TextRenderer: a paragraph laid out in a
// rectangle of a PdfCanvas, handed on to OpenPDF's ColumnText as n8.a_2 does.
package render;

import app.text.p_2;
import f7.k_2;
import m7.d_2;
import n8.a_2;

public class TextRenderer extends a_2 {

    public TextRenderer(d_2 canvas, k_2 rectangle) {
        super(canvas, rectangle);
    }

    /** add(paragraph) */
    public void render(p_2 paragraph) {
        z1(paragraph);
    }
}
