// Part of the replacement of the PDF library's renderers (x8.*), which hand the layout on to OpenPDF: the
// widest an element gets without wrapping a line.
package x8;

public class MinMaxWidth {

    private final float maxWidth;

    MinMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** getMaxWidth */
    public float d() {
        return maxWidth;
    }
}
