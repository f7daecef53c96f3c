// Replaces the PDF library's Rectangle (referenced as f7.k_2; aliases f7.Rectangle, geom.PdfRect,
// geometry.PdfRect and the page size f7.h_2 extend it). PDF user space, y upwards; the canvas hands the
// values on to OpenPDF.
package f7;

public class k_2 {

    private float left;
    private float bottom;
    private float width;
    private float height;

    public k_2(float x, float y, float width, float height) {
        this.left = x;
        this.bottom = y;
        this.width = width;
        this.height = height;
    }

    public k_2(float width, float height) {
        this(0, 0, width, height);
    }

    public k_2(k_2 other) {
        this(other.left, other.bottom, other.width, other.height);
    }

    /** getWidth */
    public float A() {
        return width;
    }

    /** getX */
    public float B() {
        return left;
    }

    /** getY */
    public float C() {
        return bottom;
    }

    /** increaseHeight: the bottom stays, the top moves up. */
    public k_2 D(float extra) {
        height += extra;
        return this;
    }

    /** increaseWidth: the left side stays. */
    public k_2 E(float extra) {
        width += extra;
        return this;
    }

    /** moveDown */
    public k_2 J(float distance) {
        bottom -= distance;
        return this;
    }

    /** setHeight */
    public k_2 b0(float height) {
        this.height = height;
        return this;
    }

    /** setWidth */
    public k_2 c0(float width) {
        this.width = width;
        return this;
    }

    /** setX */
    public k_2 d0(float x) {
        left = x;
        return this;
    }

    /** setY */
    public k_2 e0(float y) {
        bottom = y;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public k_2 setX(float x) {
        return d0(x);
    }

    public k_2 setY(float y) {
        return e0(y);
    }

    /** getBottom */
    public float l() {
        return bottom;
    }

    /** getHeight */
    public float n() {
        return height;
    }

    /** getLeft */
    public float t() {
        return left;
    }

    /** getRight */
    public float y() {
        return left + width;
    }

    /** getTop */
    public float z() {
        return bottom + height;
    }
}
