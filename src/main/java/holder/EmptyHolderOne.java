/*
 * A field-free class, so an instance is meaningful only by its type.
 */
package holder;

public class EmptyHolderOne {
    public EmptyHolderOne() {
    }
}
