// Replaces the PDF library's PdfException (readable name; the app also catches it as u6.c_2, its subclass).
// The work itself is handed on to OpenPDF; its failures reach the app as this unchecked exception.
package exception;

public class PdfException extends RuntimeException {

    public PdfException(String message) {
        super(message);
    }

    public PdfException(String message, Throwable cause) {
        super(message, cause);
    }
}
