// Replaces the PDF library's PdfWriter (referenced as i7.i1_2): the file a new document is written to.
// The document (i7.c0_2) hands this stream on to OpenPDF's PdfWriter.
package i7;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class i1_2 {

    private final OutputStream out;

    /** Creates (or truncates) the file at once, like the library did. */
    public i1_2(String path) throws FileNotFoundException {
        out = new FileOutputStream(path);
    }

    OutputStream getOutputStream() {
        return out;
    }
}
