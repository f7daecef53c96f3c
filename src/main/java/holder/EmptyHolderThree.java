/*
 * Carries no state, so only the class of an instance tells anything.
 */
package holder;

public class EmptyHolderThree {
    public EmptyHolderThree() {
    }
}
