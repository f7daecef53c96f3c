// Replaces the popup library's menu item (RxUI's popup windows, not served) that popup.ListPopup and
// popup.TipPopup list: a row's text and its icon (0 = none).
package model;

public class PopupItem {
    public CharSequence text;
    public int iconRes;

    public PopupItem(CharSequence text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }
}
