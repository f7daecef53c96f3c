/*
 * Has no fields, so an instance carries nothing but its type.
 */
package holder;

public class EmptyHolderFive {
    public EmptyHolderFive() {
    }
}
