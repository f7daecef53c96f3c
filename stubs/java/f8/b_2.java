// Replaces the PDF library's PdfFormXObject (referenced as f8.b_2): a reusable drawing, handed on to an
// OpenPDF PdfTemplate once it is bound to a document.
package f8;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfTemplate;

import f7.k_2;
import i7.c0_2;

public class b_2 {

    private final k_2 bBox;
    private PdfTemplate template;

    public b_2(k_2 bBox) {
        this.bBox = new k_2(bBox);
    }

    /** makeIndirect: binds the drawing to document (made with its writer). */
    public b_2 j(c0_2 document) {
        if (template == null) {
            template = PdfTemplate.createTemplate(document.toOpenPdf(), bBox.getWidth(), bBox.getHeight());
            template.setBoundingBox(new Rectangle(bBox.getLeft(), bBox.getBottom(), bBox.getRight(), bBox.getTop()));
        }
        return this;
    }

    /** The OpenPDF template this drawing hands the work on to. */
    public PdfTemplate toOpenPdf() {
        if (template == null) {
            throw new u6.c_2("The form XObject belongs to no document yet");
        }
        return template;
    }
}
