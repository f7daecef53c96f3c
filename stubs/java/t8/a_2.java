// Replaces the PDF library's LayoutArea (referenced as t8.a_2): a page number and a box, as the layout
// replacement (which hands the work on to OpenPDF) reports where its flow stands and what a trial layout took.
package t8;

import f7.k_2;

public class a_2 {

    private final int pageNumber;
    private final k_2 bBox;

    public a_2(int pageNumber, k_2 bBox) {
        this.pageNumber = pageNumber;
        this.bBox = bBox;
    }

    /** getBBox */
    public k_2 b() {
        return bBox;
    }
}
