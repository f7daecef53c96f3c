// Replaces the PDF library's block renderer (referenced as x8.f0_2; a paragraph's F() returns one): measures
// its element by a trial layout handed on to OpenPDF's ColumnText (app.text.BlockLayout), nothing drawn.
package x8;

import app.text.BlockLayout;
import app.text.TextStyle;
import app.text.c_2;
import f7.k_2;

public class f0_2 implements u_2 {

    private final c_2<?> element;
    private u_2 parent;

    public f0_2(c_2<?> element) {
        this.element = element;
    }

    @Override
    public u_2 g(u_2 parent) {
        this.parent = parent;
        return this;
    }

    /** The element laid out at the top of the context's area; the result's area is the part it took. */
    @Override
    public t8.d_2 D(t8.b_2 context) {
        t8.a_2 area = context.getArea();
        k_2 taken = BlockLayout.measure(element, parentStyle(), area.b());
        return new t8.d_2(new t8.a_2(1, taken));
    }

    /** getMinMaxWidth */
    public MinMaxWidth O0() {
        return new MinMaxWidth(BlockLayout.naturalWidth(element, parentStyle()));
    }

    private TextStyle parentStyle() {
        return parent instanceof DocumentRenderer ? ((DocumentRenderer) parent).style() : TextStyle.root(null);
    }
}
