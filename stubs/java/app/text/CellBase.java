// Part of the replacement of the PDF library's Cell (p8.d_2 and its alias app.text.d_2 extend this): a
// table cell with row and column span, its blocks and images, handed on to OpenPDF as a PdfPCell. The
// library's defaults hold: a 0.5 pt black border and 2 pt padding on every side.
package app.text;

import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.style.VerticalAlign;

public abstract class CellBase<T extends CellBase<T>> extends c_2<T> {

    final int rowspan;
    final int colspan;
    /** Blocks (c_2) and images (k_2), in order. */
    private final List<Object> children = new ArrayList<>();

    protected CellBase(int rowspan, int colspan) {
        this.rowspan = Math.max(1, rowspan);
        this.colspan = Math.max(1, colspan);
        K2(2);
    }

    /** add(IBlockElement) */
    public T b3(c_2<?> block) {
        children.add(block);
        return self();
    }

    /** add(Image) */
    public T c3(k_2 image) {
        children.add(image);
        return self();
    }

    /**
     * The cell for OpenPDF, cellWidth wide. Its margins count as padding. OpenPDF leaves out the top spacing
     * of a cell's first element and sets lines with their baseline at the bottom; so the first element's top
     * spacing goes into the top padding and the lines are moved up to centre their glyphs (see TextStyle).
     */
    PdfPCell toCell(TextStyle parent, float cellWidth) {
        TextStyle style = resolve(parent);
        PdfPCell cell = new PdfPCell();
        cell.setRowspan(rowspan);
        cell.setColspan(colspan);
        if (noBorder) {
            cell.setBorder(Rectangle.NO_BORDER);
        } else {
            cell.setBorder(Rectangle.BOX);
            cell.setBorderWidth(0.5f);
            cell.setBorderColor(Color.BLACK);
        }
        if (background != null) {
            cell.setBackgroundColor(TextStyle.awt(background));
        }
        if (verticalAlign == VerticalAlign.MIDDLE) {
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        } else if (verticalAlign == VerticalAlign.BOTTOM) {
            cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        } else {
            cell.setVerticalAlignment(Element.ALIGN_TOP);
        }
        float top = paddingTop + marginTop;
        float bottom = paddingBottom + marginBottom;
        float left = paddingLeft + marginLeft;
        float right = paddingRight + marginRight;
        float inner = Math.max(0, cellWidth - left - right);
        float above = 0;
        float shift = 0;
        boolean first = true;
        for (Object child : children) {
            List<Element> elements;
            if (child instanceof k_2) {
                com.lowagie.text.Image image = ((k_2) child).image();
                elements = Collections.<Element>singletonList(image);
                if (first) {
                    above = image.getSpacingBefore();
                }
            } else {
                c_2<?> block = (c_2<?>) child;
                elements = block.content(style, inner, true);
                if (first && !elements.isEmpty()) {
                    above = block.spaceAbove();
                    shift = block.shift(style);
                }
            }
            if (!elements.isEmpty()) {
                first = false;
            }
            for (Element element : elements) {
                cell.addElement(element);
            }
        }
        cell.setPaddingTop(top + above - shift);
        cell.setPaddingBottom(bottom + shift);
        cell.setPaddingLeft(left);
        cell.setPaddingRight(right);
        if (height != null) {
            cell.setMinimumHeight(height + top + bottom);
        }
        return cell;
    }

    /** A cell inside a cell: a one-cell table as wide as the column. */
    @Override
    List<Element> content(TextStyle parent, float width, boolean spaced) {
        PdfPTable table = new PdfPTable(1);
        table.setTotalWidth(width);
        table.setLockedWidth(true);
        table.setHorizontalAlignment(Element.ALIGN_LEFT);
        PdfPCell cell = toCell(parent, width);
        cell.setRowspan(1);
        cell.setColspan(1);
        table.addCell(cell);
        return Collections.<Element>singletonList(table);
    }

    @Override
    float naturalWidth(TextStyle parent) {
        if (width != null) {
            return width;
        }
        float sides = paddingLeft + paddingRight + marginLeft + marginRight;
        TextStyle style = resolve(parent);
        float widest = 0;
        for (Object child : children) {
            widest = Math.max(widest, child instanceof k_2
                    ? ((k_2) child).naturalWidth() : ((c_2<?>) child).naturalWidth(style));
        }
        return widest + sides;
    }
}
