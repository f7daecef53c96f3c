// Replaces the PDF library's LayoutContext (referenced as t8.b_2): the area a trial layout may fill (see
// x8.f0_2, which hands the layout on to OpenPDF's ColumnText).
package t8;

public class b_2 {

    private final a_2 area;

    public b_2(a_2 area) {
        this.area = area;
    }

    /** The area to lay out in. */
    public a_2 getArea() {
        return area;
    }
}
