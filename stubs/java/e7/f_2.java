// Replaces the PDF library's PdfFont (referenced as e7.f_2) by an OpenPDF BaseFont. Each font made by the
// factory is its own object (the templates tell their role fonts apart with equals).
package e7;

import com.lowagie.text.pdf.BaseFont;

public class f_2 {

    private final BaseFont font;

    f_2(BaseFont font) {
        this.font = font;
    }

    /** The OpenPDF font this one hands the work on to. */
    public BaseFont toOpenPdf() {
        return font;
    }
}
