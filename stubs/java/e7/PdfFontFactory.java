// Replaces the PDF library's PdfFontFactory under its readable name e7.PdfFontFactory; it makes the same
// fonts as e7.g_2, with OpenPDF.
package e7;

import java.io.IOException;

public final class PdfFontFactory {

    public enum EmbeddingStrategy {
        PREFER_EMBEDDED
    }

    private PdfFontFactory() {
    }

    public static f_2 createFont(String program, String encoding, EmbeddingStrategy strategy) throws IOException {
        return g_2.j(program, encoding, g_2.b_2.valueOf(strategy.name()));
    }
}
