// Replaces the PDF library's layout Document (referenced as n8.c_2): blocks flow down the pages of a
// PdfDocument between the margins, handed on to OpenPDF's ColumnText (app.text.BlockLayout). Pages the flow
// needs are added to the PdfDocument at once (callers compare the page count right after adding). What
// flows onto a page is kept in a layer of its own and placed on the page at close(), through a canvas made
// then, so it lies above everything drawn on the page's canvases.
package n8;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;

import java.util.IdentityHashMap;
import java.util.Map;

import app.style.VerticalAlign;
import app.style.i0_2;
import app.text.BlockLayout;
import app.text.TextStyle;
import app.text.p_2;
import e7.f_2;
import f7.h_2;
import f7.k_2;
import i7.c0_2;
import i7.w0_2;
import x8.DocumentRenderer;

public class c_2 {

    private final c0_2 pdfDocument;
    private float topMargin = 36;
    private float rightMargin = 36;
    private float bottomMargin = 36;
    private float leftMargin = 36;
    private f_2 font;
    private BlockLayout flow;
    private boolean closed;
    /** Each page's flowed content, until close() places it. */
    private final Map<w0_2, PdfTemplate> layers = new IdentityHashMap<>();
    private final DocumentRenderer renderer = new DocumentRenderer() {
        @Override
        protected BlockLayout flow() {
            return c_2.this.flow();
        }

        @Override
        protected TextStyle style() {
            return c_2.this.style();
        }
    };

    public c_2(c0_2 pdfDocument, h_2 pageSize, boolean immediateFlush) {
        this.pdfDocument = pdfDocument;
        pdfDocument.setDefaultPageSize(pageSize);
    }

    /** getRenderer */
    public DocumentRenderer L1() {
        return renderer;
    }

    /** setFont: the font of every block that sets none. */
    public c_2 Q0(f_2 font) {
        this.font = font;
        return this;
    }

    /**
     * showTextAligned: paragraph on page pageNumber, unwrapped, at (x, y) as align and verticalAlign say,
     * turned by angle (radians) about that point.
     */
    public c_2 S1(p_2 paragraph, float x, float y, int pageNumber, i0_2 align, VerticalAlign verticalAlign,
                  float angle) {
        paragraph.m1(align);
        BlockLayout.drawAligned(paragraph, style(), layer(pageNumber), x, y, align, verticalAlign, angle);
        return this;
    }

    /** add(AreaBreak): the flow goes on at the top of the next page. */
    public c_2 Z1(p8.b_2 areaBreak) {
        flow().nextArea();
        return this;
    }

    /** add(paragraph): flowed, or drawn where its fixed position says. */
    public c_2 add(p_2 paragraph) {
        return z1(paragraph);
    }

    /** add(block) */
    public c_2 z1(app.text.c_2<?> block) {
        flow().add(block);
        return this;
    }

    /** Places each page's flowed content on the page, then closes the PdfDocument. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (int i = 1; i <= pdfDocument.L1(); i++) {
            w0_2 page = pdfDocument.S1(i);
            PdfTemplate layer = layers.get(page);
            if (layer != null) {
                new m7.d_2(page).toOpenPdf().addTemplate(layer, 0, 0);
            }
        }
        pdfDocument.close();
    }

    /** getBottomMargin */
    public float e2() {
        return bottomMargin;
    }

    /** getTopMargin */
    public float m2() {
        return topMargin;
    }

    /** setBottomMargin */
    public void p2(float margin) {
        bottomMargin = margin;
    }

    /** setLeftMargin */
    public void s2(float margin) {
        leftMargin = margin;
    }

    /** setRightMargin */
    public void w2(float margin) {
        rightMargin = margin;
    }

    /** setTopMargin */
    public void y2(float margin) {
        topMargin = margin;
    }

    private TextStyle style() {
        return TextStyle.root(font);
    }

    /** The flow, started on page 1 when first needed; it takes the margins of that moment for each page. */
    private BlockLayout flow() {
        if (flow == null) {
            flow = new BlockLayout(new BlockLayout.Areas() {
                @Override
                public k_2 area(int pageNumber) {
                    // Made now: templates look at the page count right after adding a block.
                    while (pdfDocument.L1() < pageNumber) {
                        pdfDocument.F();
                    }
                    k_2 box = pdfDocument.S1(pageNumber).j0();
                    return new k_2(box.getLeft() + leftMargin, box.getBottom() + bottomMargin,
                            box.getWidth() - leftMargin - rightMargin, box.getHeight() - topMargin - bottomMargin);
                }

                @Override
                public PdfContentByte canvas(int pageNumber) {
                    return layer(pageNumber);
                }
            }, style());
        }
        return flow;
    }

    /** The layer page pageNumber's flowed content goes on. */
    private PdfTemplate layer(int pageNumber) {
        w0_2 page = pdfDocument.S1(pageNumber);
        PdfTemplate layer = layers.get(page);
        if (layer == null) {
            k_2 box = page.j0();
            layer = PdfTemplate.createTemplate(pdfDocument.toOpenPdf(), box.getWidth(), box.getHeight());
            layer.setBoundingBox(new Rectangle(box.getLeft(), box.getBottom(), box.getRight(), box.getTop()));
            layers.put(page, layer);
        }
        return layer;
    }
}
