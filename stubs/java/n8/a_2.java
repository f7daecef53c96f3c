// Replaces the PDF library's layout Canvas (referenced as n8.a_2; render.TextRenderer is its alias): blocks
// laid out from the top of a rectangle on a PdfCanvas and drawn at once, handed on to OpenPDF's ColumnText
// (app.text.BlockLayout). What runs past the rectangle's bottom is drawn all the same.
package n8;

import app.text.BlockLayout;
import app.text.TextStyle;
import app.text.p_2;
import f7.k_2;

public class a_2 {

    private final m7.d_2 canvas;
    private final k_2 rectangle;
    private BlockLayout flow;

    public a_2(m7.d_2 canvas, k_2 rectangle) {
        this.canvas = canvas;
        this.rectangle = new k_2(rectangle);
    }

    /** add(block) */
    public a_2 z1(p_2 paragraph) {
        if (flow == null) {
            final k_2 box = new k_2(rectangle.getLeft(), rectangle.getBottom() - 100000, rectangle.getWidth(), rectangle.getHeight() + 100000);
            flow = new BlockLayout(new BlockLayout.Areas() {
                @Override
                public k_2 area(int page) {
                    return page == 1 ? box : null;
                }

                @Override
                public com.lowagie.text.pdf.PdfContentByte canvas(int page) {
                    return canvas.toOpenPdf();
                }
            }, TextStyle.root(null));
        }
        flow.add(paragraph);
        return this;
    }

    /** Everything is drawn as it is added; nothing is left to do. */
    public void close() {
    }
}
