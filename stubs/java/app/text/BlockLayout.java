// Part of the replacement of the PDF library's layout (app.text.*, n8.*, x8.*): the flow that puts blocks
// one below the other into areas (the pages of a layout document, a canvas rectangle, or a trial area when
// measuring) and hands each block on to OpenPDF's ColumnText, which sets its lines, lists and tables and
// continues them in the next area when one is full.
package app.text;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ListItem;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import app.style.TextAlign;
import app.style.VerticalAlign;
import app.style.i0_2;
import f7.k_2;

public final class BlockLayout {

    /** Where a flow's areas are and what is drawn on. */
    public interface Areas {
        /** The area of page number (from 1), made when first asked for; null when there is none. */
        k_2 area(int page);

        /** What page number's content is drawn on; null while only measuring. */
        PdfContentByte canvas(int page);
    }

    /** Room below a box whose bottom does not matter (a canvas rectangle, a trial layout). */
    static final float UNBOUNDED = 100000;
    /** Extra width of every column, so a line laid out at its measured width is not wrapped by rounding. */
    private static final float SLACK = 0.05f;
    private static final float TOLERANCE = 0.001f;

    private final Areas areas;
    private final TextStyle root;
    private int page = 1;
    private k_2 box;
    private float y;
    /** Nothing placed in the current area yet. */
    private boolean empty = true;

    public BlockLayout(Areas areas, TextStyle root) {
        this.areas = areas;
        this.root = root;
        box = areas.area(1);
        y = box == null ? 0 : box.getTop();
    }

    /** Number of the page the flow stands on. */
    public int page() {
        return page;
    }

    /** What is left of the current area: from its bottom up to where the next block starts. */
    public k_2 remaining() {
        if (box == null) {
            return new k_2(0, 0);
        }
        return new k_2(box.getLeft(), box.getBottom(), box.getWidth(), y - box.getBottom());
    }

    /** Moves the flow to the top of the next area. False when there is none. */
    public boolean nextArea() {
        k_2 next = areas.area(page + 1);
        if (next == null) {
            return false;
        }
        page++;
        box = next;
        y = box.getTop();
        empty = true;
        return true;
    }

    /** Lays block out where the flow stands, or at its fixed position (which leaves the flow where it is). */
    public void add(c_2<?> block) {
        if (block.fixedPage > 0) {
            PdfContentByte canvas = areas.canvas(block.fixedPage);
            float height = measure(block, root, new k_2(0, 0, block.fixedWidth, UNBOUNDED)).getHeight();
            if (canvas != null) {
                draw(block, root, canvas, block.fixedLeft, block.fixedBottom + height, block.fixedWidth);
            }
            return;
        }
        place(block);
    }

    /** Lays block out where the flow stands. */
    private void place(c_2<?> block) {
        if (box == null) {
            return;
        }
        if (block.keepTogether && !empty) {
            float needed = measure(block, root, new k_2(box.getLeft(), 0, box.getWidth(), UNBOUNDED)).getHeight();
            if (needed > y - box.getBottom() + TOLERANCE) {
                nextArea();
            }
        }
        float start = y;
        int startPage = page;
        y -= block.marginTop + block.paddingTop;
        float contentTop = y;
        List<Element> elements = block.content(root, box.getWidth(), false);
        if (!elements.isEmpty()) {
            flow(elements, block.shift(root), block.overhang(root), block.resolve(root).opacity);
        }
        if (block.height != null && page == startPage && contentTop - y < block.height) {
            consume(block.height - (contentTop - y));
        }
        y = Math.max(y - block.paddingBottom - block.marginBottom, box.getBottom());
        if (page != startPage || y < start) {
            empty = false;
        }
    }

    /**
     * Sets elements from y down, area after area, their lines moved up by shift. A line whose glyphs fit
     * stays in the area, the overhang below them cut off at its bottom, as in the library.
     */
    private void flow(List<Element> elements, float shift, float overhang, float opacity) {
        ColumnText column = new ColumnText(null);
        for (Element element : elements) {
            column.addElement(element);
        }
        while (true) {
            PdfContentByte canvas = areas.canvas(page);
            if (canvas != null) {
                column.setCanvas(canvas);
            }
            boolean freshArea = y >= box.getTop() - TOLERANCE;
            column.setSimpleColumn(box.getLeft(), box.getBottom() + shift - overhang, box.getRight() + SLACK, y + shift);
            int status;
            try {
                if (canvas != null && opacity < 1) {
                    canvas.saveState();
                    PdfGState state = new PdfGState();
                    state.setFillOpacity(opacity);
                    state.setStrokeOpacity(opacity);
                    canvas.setGState(state);
                    status = column.go(false);
                    canvas.restoreState();
                } else {
                    status = column.go(canvas == null);
                }
            } catch (DocumentException e) {
                throw new u6.c_2("Cannot lay out the text: " + e.getMessage(), e);
            }
            float end = column.getYLine() - shift;
            boolean progress = end < y - TOLERANCE;
            if (!ColumnText.hasMoreText(status)) {
                y = Math.min(y, end);
                return;
            }
            if (progress) {
                y = end;
            } else if (freshArea) {
                // Not even an empty area takes it: leave the rest out rather than add pages forever.
                return;
            }
            if (!nextArea()) {
                y = box.getBottom();
                return;
            }
        }
    }

    /** Leaves amount of height empty, going on in the next area when this one is used up. */
    private void consume(float amount) {
        while (true) {
            float room = y - box.getBottom();
            if (amount <= room + TOLERANCE) {
                y = Math.max(y - amount, box.getBottom());
                return;
            }
            amount -= Math.max(room, 0);
            if (!nextArea()) {
                y = box.getBottom();
                return;
            }
        }
    }

    /** A flow of the one area box, drawn on canvas (null: only measured). */
    private static Areas single(final k_2 box, final PdfContentByte canvas) {
        return new Areas() {
            @Override
            public k_2 area(int page) {
                return page == 1 ? box : null;
            }

            @Override
            public PdfContentByte canvas(int page) {
                return canvas;
            }
        };
    }

    /** The area block takes when laid out alone at the top of box (a trial layout, nothing drawn). */
    public static k_2 measure(c_2<?> block, TextStyle parent, k_2 box) {
        BlockLayout layout = new BlockLayout(single(box, null), parent);
        float top = layout.y;
        layout.place(block);
        return new k_2(box.getLeft(), layout.y, box.getWidth(), top - layout.y);
    }

    /** The widest block gets without wrapping a line. */
    public static float naturalWidth(c_2<?> block, TextStyle parent) {
        return block.naturalWidth(parent);
    }

    /** Draws block on canvas from top down, width wide, however far down it goes. */
    public static void draw(c_2<?> block, TextStyle parent, PdfContentByte canvas, float left, float top,
                            float width) {
        new BlockLayout(single(new k_2(left, top - UNBOUNDED, width, UNBOUNDED), canvas), parent).place(block);
    }

    /**
     * Draws block unwrapped at (x, y): x is its left end, middle or right end as align says, y its top,
     * middle or bottom as verticalAlign says; the whole turned by angle (radians) about (x, y).
     */
    public static void drawAligned(c_2<?> block, TextStyle parent, PdfContentByte canvas, float x, float y,
                                   i0_2 align, VerticalAlign verticalAlign, float angle) {
        float width = block.naturalWidth(parent);
        float height = measure(block, parent, new k_2(0, 0, width, UNBOUNDED)).getHeight();
        float left = x;
        if (align == TextAlign.CENTER) {
            left -= width / 2;
        } else if (align == TextAlign.RIGHT) {
            left -= width;
        }
        float top = y;
        if (verticalAlign == VerticalAlign.MIDDLE) {
            top += height / 2;
        } else if (verticalAlign == VerticalAlign.BOTTOM) {
            top += height;
        }
        canvas.saveState();
        if (angle != 0) {
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.concatCTM(cos, sin, -sin, cos, x - x * cos + y * sin, y - x * sin - y * cos);
        }
        draw(block, parent, canvas, left, top, width);
        canvas.restoreState();
    }

    /** Moves an element handed on to OpenPDF in from the column's sides (a list inside a paragraph). */
    static void indent(Element element, float left, float right) {
        if (element instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) element;
            paragraph.setIndentationLeft(paragraph.getIndentationLeft() + left);
            paragraph.setIndentationRight(paragraph.getIndentationRight() + right);
        } else if (element instanceof com.lowagie.text.List) {
            com.lowagie.text.List list = (com.lowagie.text.List) element;
            list.setIndentationLeft(list.getIndentationLeft() + left);
            list.setIndentationRight(list.getIndentationRight() + right);
        }
    }

    /** Gives the first of elements more spacing above and the last more below (blocks in a table cell). */
    static void space(List<Element> elements, float above, float below) {
        if (elements.isEmpty()) {
            return;
        }
        Element first = spaced(elements.get(0), true);
        Element last = spaced(elements.get(elements.size() - 1), false);
        if (first instanceof Paragraph) {
            ((Paragraph) first).setSpacingBefore(((Paragraph) first).getSpacingBefore() + above);
        } else if (first instanceof PdfPTable) {
            ((PdfPTable) first).setSpacingBefore(((PdfPTable) first).spacingBefore() + above);
        }
        if (last instanceof Paragraph) {
            ((Paragraph) last).setSpacingAfter(((Paragraph) last).getSpacingAfter() + below);
        } else if (last instanceof PdfPTable) {
            ((PdfPTable) last).setSpacingAfter(((PdfPTable) last).spacingAfter() + below);
        }
    }

    /** The element that carries spacing: a list's first or last item, else the element itself. */
    private static Element spaced(Element element, boolean first) {
        if (element instanceof com.lowagie.text.List) {
            List<Element> items = ((com.lowagie.text.List) element).getItems();
            if (!items.isEmpty()) {
                Element item = items.get(first ? 0 : items.size() - 1);
                if (item instanceof ListItem) {
                    return item;
                }
            }
        }
        return element;
    }
}
