// Replaces the PDF library's PdfPage (referenced as i7.w0_2). A page holds its drawing layers (OpenPDF
// PdfTemplates) until the document is closed, so it can still be drawn on after later pages exist.
package i7;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfTemplate;

import java.util.ArrayList;
import java.util.List;

import f7.k_2;

public class w0_2 {

    private final c0_2 document;
    private final k_2 mediaBox;
    private final List<PdfTemplate> layers = new ArrayList<>();

    w0_2(c0_2 document, k_2 mediaBox) {
        this.document = document;
        this.mediaBox = mediaBox;
    }

    /**
     * setIgnorePageRotationForContent. The pages made here (and the pages copied, see c0_2) are never
     * rotated, so content needs no counter-rotation either way.
     */
    public w0_2 L0(boolean ignore) {
        return this;
    }

    /** getPageSize: a copy of the page's box. */
    public k_2 j0() {
        return new k_2(mediaBox);
    }

    public c0_2 getDocument() {
        return document;
    }

    /**
     * A new layer on top of the page's existing ones, covering the whole page (used by every canvas opened
     * on the page). Layers are placed on the page in the order they were made when the document closes.
     */
    public PdfTemplate newLayer() {
        PdfTemplate layer = PdfTemplate.createTemplate(document.toOpenPdf(), mediaBox.getWidth(), mediaBox.getHeight());
        layer.setBoundingBox(new Rectangle(mediaBox.getLeft(), mediaBox.getBottom(), mediaBox.getRight(), mediaBox.getTop()));
        layers.add(layer);
        return layer;
    }

    List<PdfTemplate> layers() {
        return layers;
    }
}
