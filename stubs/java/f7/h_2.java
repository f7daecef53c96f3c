// Replaces the PDF library's PageSize (referenced as f7.h_2): a page's rectangle at the origin. The document
// hands it on to OpenPDF as the size of the pages it writes.
package f7;

public class h_2 extends k_2 {

    public h_2(float width, float height) {
        super(width, height);
    }
}
