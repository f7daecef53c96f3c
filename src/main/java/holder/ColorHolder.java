/*
 * Wraps one int colour, readable through the field or the getter.
 */
package holder;

public class ColorHolder {
    public int color;

    public ColorHolder(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
