/*
 * Wraps one int tab index, readable only through the public field.
 */
package holder;

public class TabIndexHolder {
    public int tabIndex;

    public TabIndexHolder(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
