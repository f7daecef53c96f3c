/*
 * Wraps one font bean from the font fragment, exposed through the public field and the getter.
 */
package holder;

import com.obvalia.zhinengjianli.Tab.Template.makeTab.FontFragment;

public class FontHolder {
    public FontFragment.FontBean font;

    public FontHolder(FontFragment.FontBean font) {
        this.font = font;
    }

    public FontFragment.FontBean getFont() {
        return font;
    }
}
