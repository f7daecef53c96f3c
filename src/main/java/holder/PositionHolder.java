/*
 * Wraps one int position, exposed through the field and the getter.
 */
package holder;

public class PositionHolder {
    public int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
