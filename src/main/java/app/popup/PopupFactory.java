/*
 * Static shortcuts that create popup, bottom-sheet and quick-action builders with preset sizes.
 * Width and height default to WRAP_CONTENT unless the caller gives them. createListPopup wraps an
 * adapter in a list capped at maxHeight and sets it as the content of a fixed-width popup.
 */
package app.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {

    public static PopupBuilder createListPopup(Context context, int width, int maxHeight, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        // The list grows with its items up to maxHeight; past that it scrolls, though no scrollbar
        // or dividers are drawn.
        QMUIWrapContentListView listContainer = new QMUIWrapContentListView(context, maxHeight);
        listContainer.setAdapter(adapter);
        listContainer.setVerticalScrollBarEnabled(false);
        listContainer.setOnItemClickListener(onItemClickListener);
        listContainer.setDivider(null);
        return createPopupWithWidth(context, width).setContentView(listContainer);
    }

    public static PopupBuilder createDefaultPopup(Context context) {
        return new PopupBuilder(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static PopupBuilder createPopupWithWidth(Context context, int width) {
        return new PopupBuilder(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static PopupBuilder createPopupWithSize(Context context, int width, int height) {
        return new PopupBuilder(context, width, height);
    }

    public static BottomSheetBuilder createBottomSheet(Context context) {
        return new BottomSheetBuilder(context);
    }

    /**
     * The popup wraps its width to the actions and takes itemHeight as its height, while each
     * action is itemWidth by itemHeight.
     */
    public static QMUIQuickAction createQuickAction(Context context, int itemWidth, int itemHeight) {
        return new QMUIQuickAction(context, ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight)
                .actionWidth(itemWidth)
                .actionHeight(itemHeight);
    }
}
