// Part of the replacement of the PDF library's layout (app.text.*), which hands the work on to OpenPDF:
// the text properties of an element as they apply to it, its own where it sets them and its parent's
// otherwise (the document's font reaches every paragraph that sets none). Turned into OpenPDF Fonts and
// Chunks.
package app.text;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;
import java.io.IOException;

import app.style.TextAlign;
import app.style.i0_2;
import e7.f_2;

public final class TextStyle {

    /** The library's default font when neither element nor document sets one. */
    private static BaseFont helvetica;

    final BaseFont font;
    final float size;
    final Color color;
    final float opacity;
    final i0_2 align;
    final boolean bold;
    final boolean italic;
    final boolean underline;

    TextStyle(BaseFont font, float size, Color color, float opacity, i0_2 align, boolean bold, boolean italic,
              boolean underline) {
        this.font = font;
        this.size = size;
        this.color = color;
        this.opacity = opacity;
        this.align = align;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
    }

    /** The style at the root of a layout: font (null for the default one), 12 pt, black, left aligned. */
    public static TextStyle root(f_2 font) {
        return new TextStyle(font != null ? font.toOpenPdf() : defaultFont(), 12, Color.BLACK, 1, TextAlign.LEFT,
                false, false, false);
    }

    private static synchronized BaseFont defaultFont() {
        if (helvetica == null) {
            try {
                helvetica = BaseFont.createFont();
            } catch (DocumentException | IOException e) {
                throw new u6.c_2("Cannot make the default font: " + e.getMessage(), e);
            }
        }
        return helvetica;
    }

    static Color awt(v6.c_2 color) {
        float[] rgb = color.d();
        return new Color(rgb[0], rgb[1], rgb[2]);
    }

    /** A run of text in this style. Bold and italic are imitated, the fonts having one face each. */
    Chunk chunk(String text) {
        Chunk chunk = new Chunk(text, new Font(font, size, Font.NORMAL, color));
        if (bold) {
            chunk.setTextRenderMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE, size / 30f, color);
        }
        if (italic) {
            chunk.setSkew(0, 12);
        }
        if (underline) {
            chunk.setUnderline(size / 16f, -size / 8f);
        }
        return chunk;
    }

    /** Width of text set in this style on one line. */
    float width(String text) {
        return font.getWidthPoint(text, size);
    }

    /**
     * How far a line of this style is moved up from where OpenPDF puts it (baseline at the bottom of the
     * line) so that the glyphs sit in the middle of a line as high as leading × size.
     */
    float centringShift(float leading) {
        float ascent = font.getFontDescriptor(BaseFont.ASCENT, size);
        float descent = -font.getFontDescriptor(BaseFont.DESCENT, size);
        return (leading * size - ascent + descent) / 2;
    }

    /**
     * The part of such a line below its glyphs, which the library lets an area's bottom cut off: a line
     * fits where its glyphs fit.
     */
    float overhang(float leading) {
        return Math.max(0, centringShift(leading) + font.getFontDescriptor(BaseFont.DESCENT, size));
    }
}
