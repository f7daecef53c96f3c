// Replaces the PDF library's List (referenced as app.text.n_2): entries with their own symbols, handed on to
// OpenPDF as a List whose entries are indented by the widest symbol.
package app.text;

import com.lowagie.text.Element;
import com.lowagie.text.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n_2 extends c_2<n_2> {

    private final List<o_2> items = new ArrayList<>();

    public n_2() {
    }

    /** add(ListItem) */
    public n_2 c3(o_2 item) {
        items.add(item);
        return this;
    }

    @Override
    List<Element> content(TextStyle parent, float width, boolean spaced) {
        if (items.isEmpty()) {
            return Collections.emptyList();
        }
        TextStyle style = resolve(parent);
        float symbolWidth = 0;
        for (o_2 item : items) {
            symbolWidth = Math.max(symbolWidth, item.symbolWidth(style));
        }
        com.lowagie.text.List list = new com.lowagie.text.List(false, symbolWidth);
        list.setIndentationLeft(marginLeft + paddingLeft);
        list.setIndentationRight(marginRight + paddingRight);
        for (o_2 item : items) {
            ListItem listItem = item.toListItem(style);
            listItem.setListSymbol(item.symbol(style));
            list.add(listItem);
            // The list gives its items its own symbol; each keeps the one it was given.
            listItem.setListSymbol(item.symbol(style));
        }
        List<Element> out = new ArrayList<>();
        out.add(list);
        if (spaced) {
            BlockLayout.space(out, spaceAbove(), marginBottom + paddingBottom);
        }
        return out;
    }

    @Override
    float shift(TextStyle parent) {
        return items.isEmpty() ? 0 : items.get(0).shift(resolve(parent));
    }

    @Override
    float overhang(TextStyle parent) {
        return items.isEmpty() ? 0 : items.get(0).overhang(resolve(parent));
    }

    @Override
    float naturalWidth(TextStyle parent) {
        TextStyle style = resolve(parent);
        float symbols = 0;
        float texts = 0;
        for (o_2 item : items) {
            symbols = Math.max(symbols, item.symbolWidth(style));
            texts = Math.max(texts, item.naturalWidth(style));
        }
        return symbols + texts + marginLeft + marginRight + paddingLeft + paddingRight;
    }
}
