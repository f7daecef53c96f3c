// Replaces the PDF library's Table (referenced as app.text.s_2): cells in columns of percent, point or
// content-decided widths, with row and column spans, handed on to OpenPDF as a PdfPTable that splits its
// rows across pages.
package app.text;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.style.TextAlign2;
import app.style.m0_2;

public class s_2 extends c_2<s_2> {

    private final int columns;
    /** Column widths in percent of the available width, or null. */
    private final float[] percents;
    /** Column widths in points, or null. */
    private final float[] points;
    private final List<CellBase<?>> cells = new ArrayList<>();
    private boolean allAvailableWidth;

    public s_2(m0_2[] columnWidths) {
        columns = columnWidths.length;
        percents = new float[columns];
        for (int i = 0; i < columns; i++) {
            percents[i] = columnWidths[i].getValue();
        }
        points = null;
    }

    public s_2(float[] columnWidths) {
        columns = columnWidths.length;
        points = columnWidths.clone();
        percents = null;
    }

    public s_2(int numColumns) {
        columns = numColumns;
        points = null;
        percents = null;
    }

    /** setFixedLayout: the widths given decide the columns, as they always do here. */
    public s_2 W3() {
        return this;
    }

    /** addCell(String) */
    public s_2 b3(String text) {
        cells.add(new p8.d_2().b3(new p_2(text)));
        return this;
    }

    /** useAllAvailableWidth */
    public s_2 c4() {
        allAvailableWidth = true;
        return this;
    }

    /** addCell(Cell) */
    public s_2 g3(p8.d_2 cell) {
        cells.add(cell);
        return this;
    }

    @Override
    List<Element> content(TextStyle parent, float width, boolean spaced) {
        if (columns <= 0) {
            return Collections.emptyList();
        }
        TextStyle style = resolve(parent);
        int[] starts = new int[cells.size()];
        int open = place(starts);
        float[] widths = widths(style, width - marginLeft - marginRight - paddingLeft - paddingRight, starts);
        PdfPTable table = new PdfPTable(columns);
        try {
            table.setTotalWidth(widths);
        } catch (DocumentException e) {
            throw new u6.c_2("Cannot set the column widths: " + e.getMessage(), e);
        }
        table.setLockedWidth(true);
        if (horizontalAlignment == TextAlign2.CENTER) {
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
        } else if (horizontalAlignment == TextAlign2.RIGHT) {
            table.setHorizontalAlignment(Element.ALIGN_RIGHT);
        } else {
            table.setHorizontalAlignment(Element.ALIGN_LEFT);
        }
        // Rows are split at the page end, as the library does, not moved whole to the next page first.
        table.setSplitLate(false);
        table.setSplitRows(true);
        for (int i = 0; i < cells.size(); i++) {
            CellBase<?> cell = cells.get(i);
            float cellWidth = 0;
            for (int c = starts[i]; c < Math.min(columns, starts[i] + cell.colspan); c++) {
                cellWidth += widths[c];
            }
            table.addCell(cell.toCell(style, cellWidth));
        }
        // OpenPDF drops an unfinished last row; the library shows it with its gaps empty.
        for (int i = 0; i < open; i++) {
            PdfPCell gap = new PdfPCell();
            gap.setBorder(Rectangle.NO_BORDER);
            table.addCell(gap);
        }
        if (spaced) {
            table.setSpacingBefore(spaceAbove());
            table.setSpacingAfter(marginBottom + paddingBottom);
            table.setKeepTogether(keepTogether);
        }
        return Collections.<Element>singletonList(table);
    }

    /**
     * Puts the cells in the grid as OpenPDF does (left to right, skipping places that cells from rows above
     * span), writing each cell's first column into starts. Returns how many places the last row leaves open.
     */
    private int place(int[] starts) {
        int[] spanned = new int[columns];
        int column = 0;
        boolean rowStarted = false;
        for (int i = 0; i < cells.size(); i++) {
            while (true) {
                if (column >= columns) {
                    column = 0;
                    for (int c = 0; c < columns; c++) {
                        spanned[c] = Math.max(0, spanned[c] - 1);
                    }
                }
                if (spanned[column] > 0) {
                    column++;
                } else {
                    break;
                }
            }
            CellBase<?> cell = cells.get(i);
            starts[i] = column;
            int end = Math.min(columns, column + cell.colspan);
            for (int c = column; c < end; c++) {
                spanned[c] = cell.rowspan;
            }
            column = end;
            rowStarted = true;
        }
        if (!rowStarted || column >= columns) {
            return 0;
        }
        int open = 0;
        for (int c = column; c < columns; c++) {
            if (spanned[c] == 0) {
                open++;
            }
        }
        return open;
    }

    /** Absolute column widths for a table in available points. */
    private float[] widths(TextStyle style, float available, int[] starts) {
        float[] widths = new float[columns];
        if (percents != null) {
            for (int i = 0; i < columns; i++) {
                widths[i] = available * percents[i] / 100;
            }
            return widths;
        }
        if (points != null) {
            float sum = 0;
            for (float point : points) {
                sum += point;
            }
            for (int i = 0; i < columns; i++) {
                widths[i] = allAvailableWidth || sum > available ? available * points[i] / sum : points[i];
            }
            return widths;
        }
        if (allAvailableWidth) {
            Arrays.fill(widths, available / columns);
            return widths;
        }
        float[] natural = naturalColumns(style, starts);
        float sum = 0;
        for (float w : natural) {
            sum += w;
        }
        for (int i = 0; i < columns; i++) {
            widths[i] = sum <= 0 ? available / columns : sum > available ? available * natural[i] / sum : natural[i];
        }
        return widths;
    }

    /** The widths the columns take without wrapping their cells (for a table laid out by its content). */
    private float[] naturalColumns(TextStyle style, int[] starts) {
        float[] natural = new float[columns];
        for (int i = 0; i < cells.size(); i++) {
            CellBase<?> cell = cells.get(i);
            if (cell.colspan == 1 && starts[i] < columns) {
                natural[starts[i]] = Math.max(natural[starts[i]], cell.naturalWidth(style));
            }
        }
        for (int i = 0; i < cells.size(); i++) {
            CellBase<?> cell = cells.get(i);
            int end = Math.min(columns, starts[i] + cell.colspan);
            if (cell.colspan > 1 && starts[i] < end) {
                float have = 0;
                for (int c = starts[i]; c < end; c++) {
                    have += natural[c];
                }
                float missing = cell.naturalWidth(style) - have;
                for (int c = starts[i]; missing > 0 && c < end; c++) {
                    natural[c] += missing / (end - starts[i]);
                }
            }
        }
        return natural;
    }

    @Override
    float naturalWidth(TextStyle parent) {
        float sides = marginLeft + marginRight + paddingLeft + paddingRight;
        if (points != null && !allAvailableWidth) {
            float sum = 0;
            for (float point : points) {
                sum += point;
            }
            return sum + sides;
        }
        int[] starts = new int[cells.size()];
        place(starts);
        float sum = 0;
        for (float w : naturalColumns(resolve(parent), starts)) {
            sum += w;
        }
        return sum + sides;
    }
}
