// Replaces the PDF library's PdfException (referenced as u6.c_2). The replacement, which hands the work on
// to OpenPDF, throws this type, so callers catching either u6.c_2 or exception.PdfException see it.
package u6;

import exception.PdfException;

public class c_2 extends PdfException {

    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
