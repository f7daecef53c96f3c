/*
 * Wraps one int index, exposed through the field and the getter.
 */
package holder;

public class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
