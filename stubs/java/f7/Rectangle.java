// Replaces the PDF library's Rectangle under its readable name f7.Rectangle (an alias of f7.k_2); drawing
// with it is handed on to OpenPDF by the canvas.
package f7;

public class Rectangle extends k_2 {

    public Rectangle(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
