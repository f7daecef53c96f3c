// Replaces the PDF library's AreaBreakType (referenced as w8.b_2): where an area break sends the layout
// document's flow (see n8.c_2, which hands the pages on to OpenPDF).
package w8;

public enum b_2 {
    /** The next area: the next page of the document. */
    NEXT_AREA
}
