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

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getX() {
        return left;
    }

    public float getY() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }

    public float getRight() {
        return left + width;
    }

    public float getTop() {
        return bottom + height;
    }

    /** The bottom stays, the top moves up. */
    public k_2 increaseHeight(float extra) {
        height += extra;
        return this;
    }

    /** The left side stays. */
    public k_2 increaseWidth(float extra) {
        width += extra;
        return this;
    }

    public k_2 moveDown(float distance) {
        bottom -= distance;
        return this;
    }

    public k_2 setHeight(float height) {
        this.height = height;
        return this;
    }

    public k_2 setWidth(float width) {
        this.width = width;
        return this;
    }

    public k_2 setX(float x) {
        left = x;
        return this;
    }

    public k_2 setY(float y) {
        bottom = y;
        return this;
    }
}
