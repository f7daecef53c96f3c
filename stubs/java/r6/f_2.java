// Replaces the PDF library's ImageData (referenced as r6.f_2) by an OpenPDF Image.
package r6;

import com.lowagie.text.Image;

public class f_2 {

    private final Image image;

    f_2(Image image) {
        this.image = image;
    }

    /** The OpenPDF image this one hands the work on to. */
    public Image toOpenPdf() {
        return image;
    }
}
