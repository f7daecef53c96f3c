// Replaces the PDF library's PdfReader (referenced as i7.b1_2): an existing PDF file, read with OpenPDF's
// PdfReader.
package i7;

import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class b1_2 {

    private final PdfReader reader;

    /**
     * The file is read into memory, so pages copied from it into another document can still be written
     * after this reader's document has been closed (the app closes the source of a merge first).
     */
    public b1_2(String path) throws IOException {
        reader = new PdfReader(Files.readAllBytes(Paths.get(path)));
    }

    PdfReader getOpenPdfReader() {
        return reader;
    }
}
