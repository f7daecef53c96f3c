// Replaces the PDF library's IRenderer (referenced as x8.u_2): what lays out an element, here by handing it
// on to OpenPDF's ColumnText (see app.text.BlockLayout).
package x8;

public interface u_2 {

    /** setParent: the renderer whose element's text style this one inherits. */
    u_2 g(u_2 parent);

    /** layout: lays the element out in the context's area without drawing it. */
    t8.d_2 D(t8.b_2 context);
}
