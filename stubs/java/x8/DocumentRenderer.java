// Part of the replacement of the PDF library's renderers (x8.*): the layout document's renderer (what
// n8.c_2.L1() returns). It tells where the document's flow, handed on to OpenPDF's ColumnText, stands, and
// gives trial layouts the document's text style.
package x8;

import app.text.BlockLayout;
import app.text.TextStyle;

public abstract class DocumentRenderer implements u_2 {

    /** The document's flow, started when first needed. */
    protected abstract BlockLayout flow();

    /** The document's text style (its font). */
    protected abstract TextStyle style();

    /** getCurrentArea: the part of the current page the next block goes into. */
    public t8.a_2 s2() {
        BlockLayout flow = flow();
        return new t8.a_2(flow.page(), flow.remaining());
    }

    /** The document's renderer has no parent. */
    @Override
    public u_2 g(u_2 parent) {
        return this;
    }

    /** The document lays out its own blocks as they are added; it is not laid out into another area. */
    @Override
    public t8.d_2 D(t8.b_2 context) {
        throw new UnsupportedOperationException("The document renderer is not laid out into an area");
    }
}
