// Replaces the PDF library's LayoutResult (referenced as t8.d_2): what a trial layout (handed on to OpenPDF's
// ColumnText, see x8.f0_2) took.
package t8;

public class d_2 {

    private final a_2 occupiedArea;

    public d_2(a_2 occupiedArea) {
        this.occupiedArea = occupiedArea;
    }

    /** getOccupiedArea */
    public a_2 c() {
        return occupiedArea;
    }
}
