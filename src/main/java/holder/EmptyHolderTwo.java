/*
 * Holds no fields; an instance carries nothing beyond its class.
 */
package holder;

public class EmptyHolderTwo {
    public EmptyHolderTwo() {
    }
}
