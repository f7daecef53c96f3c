// Replaces the PDF library's message-format helper (referenced as format.PatternFormat), which
// app.style.Length (the layout's unit value, handed on to OpenPDF as table widths) prints itself with.
package format;

import java.text.MessageFormat;
import java.util.Locale;

public final class PatternFormat {

    private PatternFormat() {
    }

    /** Fills the {0}, {1} ... places of pattern with arguments, independent of the device locale. */
    public static String format(String pattern, Object... arguments) {
        return new MessageFormat(pattern, Locale.ROOT).format(arguments);
    }
}
