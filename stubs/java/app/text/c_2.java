// Replaces the PDF library's BlockElement (referenced as app.text.c_2): margins, paddings, height, width,
// keep-together and vertical alignment of a block, and how the block is handed on to OpenPDF (as
// Paragraphs, Lists and PdfPTables that ColumnText lays out; see BlockLayout).
package app.text;

import com.lowagie.text.Element;

import java.util.List;

import app.style.VerticalAlign;

public abstract class c_2<T extends c_2<T>> extends StyledElement<T> {

    float marginTop;
    float marginRight;
    float marginBottom;
    float marginLeft;
    float paddingTop;
    float paddingRight;
    float paddingBottom;
    float paddingLeft;
    Float height;
    Float width;
    boolean keepTogether;
    VerticalAlign verticalAlign;
    /** Fixed position (page from 1, left, bottom, width); page 0 when the block flows. */
    int fixedPage;
    float fixedLeft;
    float fixedBottom;
    float fixedWidth;

    c_2() {
    }

    /** setHeight */
    public T e2(float height) {
        this.height = height;
        return self();
    }

    /** setKeepTogether */
    public T j2(boolean keepTogether) {
        this.keepTogether = keepTogether;
        return self();
    }

    /** setMargin: all four sides. */
    public T l2(float margin) {
        return t2(margin, margin, margin, margin);
    }

    /** setMarginBottom */
    public T m2(float margin) {
        marginBottom = margin;
        return self();
    }

    /** setMarginLeft */
    public T o2(float margin) {
        marginLeft = margin;
        return self();
    }

    /** setMarginRight */
    public T p2(float margin) {
        marginRight = margin;
        return self();
    }

    /** setMarginTop */
    public T s2(float margin) {
        marginTop = margin;
        return self();
    }

    /** setMargins(top, right, bottom, left) */
    public T t2(float top, float right, float bottom, float left) {
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        marginLeft = left;
        return self();
    }

    /** setPadding: all four sides. */
    public T K2(float padding) {
        paddingTop = padding;
        paddingRight = padding;
        paddingBottom = padding;
        paddingLeft = padding;
        return self();
    }

    /** setPaddingBottom */
    public T L2(float padding) {
        paddingBottom = padding;
        return self();
    }

    /** setVerticalAlignment */
    public T U2(VerticalAlign alignment) {
        verticalAlign = alignment;
        return self();
    }

    /** setWidth */
    public T Z2(float width) {
        this.width = width;
        return self();
    }

    /** setFixedPosition, for the readable alias that has it. */
    protected void fixPosition(int page, float left, float bottom, float width) {
        fixedPage = page;
        fixedLeft = left;
        fixedBottom = bottom;
        fixedWidth = width;
    }

    /**
     * The block as OpenPDF elements for a column width wide, the block's left and right margins and paddings
     * inside. With spaced, its top and bottom margins and paddings become the elements' spacing (inside a
     * table cell); without, the caller leaves that room (the flow, see BlockLayout).
     */
    abstract List<Element> content(TextStyle style, float width, boolean spaced);

    /** How far the block's first line is moved up to centre its glyphs in the line (see TextStyle). */
    float shift(TextStyle style) {
        return 0;
    }

    /** The part of the block's lines below their glyphs (see TextStyle.overhang); 0 for no text. */
    float overhang(TextStyle style) {
        return 0;
    }

    /** The widest the block is without wrapping a line, its margins and paddings included. */
    abstract float naturalWidth(TextStyle style);

    /** The top spacing content(..., true) gives its first element. */
    float spaceAbove() {
        return marginTop + paddingTop;
    }
}
