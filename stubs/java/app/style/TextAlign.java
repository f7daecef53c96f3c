// Replaces the PDF library's TextAlignment under its readable name app.style.TextAlign: the supertype of
// app.style.i0_2 and the holder of its values. The layout hands the alignment on to OpenPDF (Element.ALIGN_*).
package app.style;

import com.lowagie.text.Element;

public class TextAlign {

    public static final i0_2 LEFT = new i0_2(Element.ALIGN_LEFT);
    public static final i0_2 CENTER = new i0_2(Element.ALIGN_CENTER);
    public static final i0_2 RIGHT = new i0_2(Element.ALIGN_RIGHT);
    /** Both edges straight except on a paragraph's last line. */
    public static final i0_2 JUSTIFIED = new i0_2(Element.ALIGN_JUSTIFIED);

    TextAlign() {
    }
}
