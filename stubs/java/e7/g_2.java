// Replaces the PDF library's PdfFontFactory (referenced as e7.g_2, nested b_2 = EmbeddingStrategy): makes
// fonts with OpenPDF's BaseFont.createFont. Font files are registered under an alias (the app registers
// its asset fonts at start, see MainActivity.reloadFonts) and made by that alias.
package e7;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {

    /** EmbeddingStrategy */
    public enum b_2 {
        /** Embed the font where it can be embedded (the built-in CJK fonts cannot). */
        PREFER_EMBEDDED
    }

    /** alias (lower case) -> font file, as OpenPDF names it (a collection with its face index). */
    private static final Map<String, String> REGISTERED = new ConcurrentHashMap<>();

    private g_2() {
    }

    /**
     * register: makes the font file at path available as alias. A font collection (.ttc) is registered
     * with its first face.
     */
    public static void register(String path, String alias) {
        String program = path;
        if (path.toLowerCase(Locale.ROOT).endsWith(".ttc")) {
            program = path + ",0";
        }
        REGISTERED.put(alias.toLowerCase(Locale.ROOT), program);
    }

    /** createRegisteredFont(alias, encoding, strategy) */
    public static f_2 z(String alias, String encoding, b_2 strategy) throws IOException {
        String program = REGISTERED.get(alias.toLowerCase(Locale.ROOT));
        if (program == null) {
            throw new IOException("Font \"" + alias + "\" is not registered");
        }
        return create(program, encoding, strategy);
    }

    /**
     * createRegisteredFont(alias, encoding, strategy, style). An alias names one face, so the style finds
     * no other face to pick, and the registered face is used.
     */
    public static f_2 A(String alias, String encoding, b_2 strategy, int style) throws IOException {
        return z(alias, encoding, strategy);
    }

    /** createFont(program, encoding, strategy): a registered alias, a font file or a built-in font name. */
    public static f_2 j(String program, String encoding, b_2 strategy) throws IOException {
        String registered = REGISTERED.get(program.toLowerCase(Locale.ROOT));
        return create(registered != null ? registered : program, encoding, strategy);
    }

    private static f_2 create(String program, String encoding, b_2 strategy) throws IOException {
        String file = program.contains(",") ? program.substring(0, program.lastIndexOf(',')) : program;
        boolean isFile = new File(file).isFile();
        // Only font files can be embedded; a built-in font (e.g. STSong-Light) is used by name.
        boolean embedded = isFile && strategy == b_2.PREFER_EMBEDDED;
        try {
            return new f_2(BaseFont.createFont(program, encoding, embedded));
        } catch (DocumentException e) {
            throw new IOException("Cannot make the font " + program + ": " + e.getMessage(), e);
        }
    }
}
