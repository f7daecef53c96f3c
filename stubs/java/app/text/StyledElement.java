// Part of the replacement of the PDF library's layout elements (app.text.*): the style setters every element
// has (font, colour, size, alignment, bold/italic/underline, background, border). They are kept here and
// resolved against the parent's when the element is handed on to OpenPDF.
package app.text;

import app.style.TextAlign2;
import app.style.i0_2;
import e7.f_2;

public abstract class StyledElement<T extends StyledElement<T>> {

    private f_2 font;
    private Float fontSize;
    private v6.c_2 fontColor;
    private Float opacity;
    private i0_2 textAlign;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    v6.c_2 background;
    boolean noBorder;
    TextAlign2 horizontalAlignment;

    StyledElement() {
    }

    @SuppressWarnings("unchecked")
    final T self() {
        return (T) this;
    }

    /** setFont */
    public T Q0(f_2 font) {
        this.font = font;
        return self();
    }

    /** setFontColor */
    public T T0(v6.c_2 color) {
        fontColor = color;
        return self();
    }

    /** setFontColor(color, opacity) */
    public T U0(v6.c_2 color, float opacity) {
        fontColor = color;
        this.opacity = opacity;
        return self();
    }

    /** setFontSize */
    public T a1(float size) {
        fontSize = size;
        return self();
    }

    /** setTextAlignment */
    public T m1(i0_2 alignment) {
        textAlign = alignment;
        return self();
    }

    /** setBackgroundColor */
    public T g0(v6.c_2 color) {
        background = color;
        return self();
    }

    /** setBorder; the only border callers pass is NO_BORDER (null). */
    public T v0(o8.a_2 border) {
        noBorder = border == null;
        return self();
    }

    /** setHorizontalAlignment */
    public T b1(TextAlign2 alignment) {
        horizontalAlignment = alignment;
        return self();
    }

    /** setBold */
    public T q0() {
        bold = true;
        return self();
    }

    /** setItalic */
    public T e1() {
        italic = true;
        return self();
    }

    /** setUnderline */
    public T q1() {
        underline = true;
        return self();
    }

    /** This element's text style: what it sets over what parent gives. */
    TextStyle resolve(TextStyle parent) {
        return new TextStyle(
                font != null ? font.toOpenPdf() : parent.font,
                fontSize != null ? fontSize : parent.size,
                fontColor != null ? TextStyle.awt(fontColor) : parent.color,
                opacity != null ? opacity : parent.opacity,
                textAlign != null ? textAlign : parent.align,
                bold || parent.bold,
                italic || parent.italic,
                underline || parent.underline);
    }
}
