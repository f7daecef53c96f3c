// Replaces the PDF library's PdfCanvas under its readable name m7.PdfCanvas (the supertype of m7.d_2 and
// canvas.PdfCanvas). A canvas draws into one layer, an OpenPDF PdfTemplate: a new layer of a page (so
// every page stays drawable until the document closes) or a form XObject. Operations are handed on to
// OpenPDF's PdfContentByte.
package m7;

import com.lowagie.text.pdf.PdfContentByte;

import e7.f_2;
import i7.c0_2;

public class PdfCanvas {

    private final PdfContentByte content;
    /** saveState calls not yet restored on this canvas. */
    private int openStates;
    private boolean inText;

    PdfCanvas(PdfContentByte content, c0_2 document) {
        this.content = content;
        // OpenPDF refuses to write a layer with open text or states; they are closed when the document is.
        document.beforeClose(this::finish);
    }

    /** The OpenPDF content this canvas hands the work on to. */
    public PdfContentByte toOpenPdf() {
        return content;
    }

    public PdfCanvas beginText() {
        content.beginText();
        inText = true;
        return this;
    }

    public PdfCanvas endText() {
        content.endText();
        inText = false;
        return this;
    }

    public PdfCanvas setTextMatrix(float x, float y) {
        content.setTextMatrix(x, y);
        return this;
    }

    public PdfCanvas setFontAndSize(f_2 font, float size) {
        content.setFontAndSize(font.toOpenPdf(), size);
        return this;
    }

    public PdfCanvas showText(String text) {
        content.showText(text);
        return this;
    }

    public PdfCanvas moveTo(double x, double y) {
        content.moveTo((float) x, (float) y);
        return this;
    }

    public PdfCanvas lineTo(double x, double y) {
        content.lineTo((float) x, (float) y);
        return this;
    }

    public PdfCanvas closePath() {
        content.closePath();
        return this;
    }

    public PdfCanvas stroke() {
        content.stroke();
        return this;
    }

    public PdfCanvas setLineWidth(float width) {
        content.setLineWidth(width);
        return this;
    }

    public PdfCanvas saveState() {
        content.saveState();
        openStates++;
        return this;
    }

    /** Throws u6.c_2 (a PdfException) when this canvas has no saved state to restore. */
    public PdfCanvas restoreState() {
        if (openStates == 0) {
            throw new u6.c_2("Unbalanced save/restore state operators");
        }
        content.restoreState();
        openStates--;
        return this;
    }

    private void finish() {
        if (inText) {
            endText();
        }
        while (openStates > 0) {
            restoreState();
        }
    }
}
