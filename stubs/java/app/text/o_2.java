// Replaces the PDF library's ListItem (referenced as app.text.o_2): a list entry with its own symbol, handed
// on to OpenPDF as a ListItem whose text comes from the entry's paragraphs.
package app.text;

import com.lowagie.text.Chunk;
import com.lowagie.text.ListItem;

import java.util.ArrayList;
import java.util.List;

public class o_2 extends StyledElement<o_2> {

    private final List<p_2> paragraphs = new ArrayList<>();
    private t_2 symbol;

    public o_2() {
    }

    /** add(IBlockElement) */
    public o_2 c3(p_2 paragraph) {
        paragraphs.add(paragraph);
        return this;
    }

    /** setListSymbol(Text) */
    public o_2 p3(t_2 symbol) {
        this.symbol = symbol;
        return this;
    }

    /** The symbol in the item's style, or an empty one. */
    Chunk symbol(TextStyle listStyle) {
        return symbol == null ? new Chunk("") : symbol.chunk(resolve(listStyle));
    }

    float symbolWidth(TextStyle listStyle) {
        return symbol == null ? 0 : symbol.resolve(resolve(listStyle)).width(symbol.text);
    }

    /** The item as an OpenPDF ListItem: its paragraphs' texts, one paragraph a line, in the first one's form. */
    ListItem toListItem(TextStyle listStyle) {
        TextStyle style = resolve(listStyle);
        ListItem item = new ListItem();
        for (int i = 0; i < paragraphs.size(); i++) {
            p_2 paragraph = paragraphs.get(i);
            TextStyle paragraphStyle = paragraph.resolve(style);
            if (i == 0) {
                item.setLeading(0, paragraph.leading());
                item.setAlignment(paragraphStyle.align.toOpenPdf());
                item.setSpacingBefore(paragraph.spaceAbove());
            } else {
                item.add(Chunk.NEWLINE);
            }
            if (i == paragraphs.size() - 1) {
                item.setSpacingAfter(paragraph.marginBottom + paragraph.paddingBottom);
            }
            for (Object child : paragraph.children()) {
                if (child instanceof t_2 && !((t_2) child).text.isEmpty()) {
                    item.add(((t_2) child).chunk(paragraphStyle));
                }
            }
        }
        return item;
    }

    float shift(TextStyle listStyle) {
        return paragraphs.isEmpty() ? 0 : paragraphs.get(0).shift(resolve(listStyle));
    }

    float overhang(TextStyle listStyle) {
        return paragraphs.isEmpty() ? 0 : paragraphs.get(0).overhang(resolve(listStyle));
    }

    float naturalWidth(TextStyle listStyle) {
        TextStyle style = resolve(listStyle);
        float widest = 0;
        for (p_2 paragraph : paragraphs) {
            widest = Math.max(widest, paragraph.naturalWidth(style));
        }
        return widest;
    }
}
