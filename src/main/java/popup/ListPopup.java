/*
 * Builds a focusable drop-down menu from a list of PopupItem entries and shows it at a screen
 * position worked out from an anchor view. addItem and clearItems change the items and mark the
 * adapter dirty. showCentered and showBelow rebuild the ListView adapter only when that flag is
 * set, so changes made while the popup is hidden appear on the next show. Clicking a row dismisses
 * the popup and then reports the item and its index to the registered OnItemSelectedListener. The
 * content layout must hold a ListView with id title_list, which each constructor wires up right
 * after inflating.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxui.R;

import java.util.ArrayList;

import app.util2.DisplayUtils;
import model.PopupItem;

public class ListPopup extends PopupWindow {

    public Context context;
    /**
     * Horizontal margin in pixels that showCentered subtracts from the screen width.
     */
    public final int offset = 10;
    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's x and y in screen pixels.
     */
    public final int[] location = new int[2];
    /**
     * Screen bounds of the last anchor; only its bottom is read when placing the popup.
     */
    public Rect anchorRect = new Rect();
    public int gravity = 0;
    public ListView listView;
    public ArrayList<PopupItem> items = new ArrayList<>();
    /**
     * True when items changed since the last setupAdapter call. It starts false, so a popup shown
     * without ever adding an item gets no adapter.
     */
    public boolean adapterDirty;
    public int screenWidth;
    public int screenHeight;
    /**
     * Zero means unset: getView replaces it with white on first use, so a color value of 0 set
     * through setTextColor is not kept.
     */
    public int textColor = 0;

    public OnItemSelectedListener listener;

    public ListPopup(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ListPopup(Context mContext, int width, int height) {
        this.context = mContext;

        // set focus able
        setFocusable(true);
        // set touch able
        setTouchable(true);
        // set outside touch able
        setOutsideTouchable(true);

        // Screen size is read once here and not refreshed, so showCentered keeps using the size
        // from construction time.
        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);
        // set popup window width & height
        setWidth(width);
        setHeight(height);

        // set background drawable
        setBackgroundDrawable(new BitmapDrawable());


        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popupwindow_layout, null);

        setContentView(view);
        setupItemClick();
    }

    /**
     * Same setup as the two-size constructor, but it inflates the caller's layout, which must
     * contain a ListView with id title_list or setupItemClick fails.
     */
    public ListPopup(Context mContext, int width, int height, int resLayoutId) {
        this.context = mContext;

        // set focus able
        setFocusable(true);
        // set touch able
        setTouchable(true);
        // set outside touch able
        setOutsideTouchable(true);

        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);
        // set popup window width & height
        setWidth(width);
        setHeight(height);

        // set background drawable
        setBackgroundDrawable(new BitmapDrawable());


        // inflate the given layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resLayoutId, null);

        setContentView(view);
        setupItemClick();
    }


    /**
     * adds an item in popup menu
     *
     * @param item PopupItem
     */
    public void addItem(PopupItem item) {
        if (item != null) {
            items.add(item);
            // Only flags the change; the adapter is rebuilt lazily on the next show call.
            adapterDirty = true;
        }

    }

    /**
     * clear the all items
     */
    public void clearItems() {
        // Clearing an already empty list leaves the dirty flag untouched, so no needless adapter
        // rebuild follows.
        if (!items.isEmpty()) {
            items.clear();
            adapterDirty = true;
        }
    }

    /**
     * get the popup item by index
     *
     * @param index index
     * @return the PopupItem, or null if the index is out of range
     */
    public PopupItem getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);

        } else {
            return null;
        }

    }


    /**
     * Final because the constructors call it. It looks up the list in the current content view, so
     * a content view set later is not wired.
     */
    public final void setupItemClick() {
        listView = (ListView) getContentView().findViewById(R.id.title_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first and then notifies, so the listener runs with the popup already
                // closed. The position equals the index in items because the adapter maps rows to
                // items one to one.
                ListPopup.this.dismiss();

                if (listener != null) {

                    listener.onItemSelected(items.get(position), position);
                }

            }

        });
    }

    public final void setupAdapter() {
        // A new adapter over the live items list is installed each time rather than notifying the
        // old one.
        adapterDirty = false;
        listView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates only when no recycled row is offered; every styling call below runs
                // again on each bind, so a reused row carries no leftover state.
                if (null == convertView) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_popup, null);
                }
                TextView tvText = (TextView) convertView.findViewById(R.id.tv_itpop);
                ImageView imCircle = (ImageView) convertView.findViewById(R.id.iv_itpop);

                if (textColor == 0) {
                    textColor = context.getResources().getColor(android.R.color.white);
                }

                tvText.setTextColor(textColor);
                tvText.setTextSize(14);
                tvText.setGravity(Gravity.CENTER);
                tvText.setPadding(0, 10, 0, 10);
                tvText.setSingleLine(true);
                PopupItem item = items.get(position);
                tvText.setText(item.text);

                // An iconRes of 0 means no icon, so the image view is removed from the layout
                // instead of left blank.
                if (item.iconRes == 0) {
                    imCircle.setVisibility(View.GONE);
                } else {
                    imCircle.setVisibility(View.VISIBLE);
                    imCircle.setImageResource(item.iconRes);
                }

                return convertView;
            }

        });
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void showCentered(View anchor) {
        anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        if (adapterDirty) {
            setupAdapter();
        }
        // x subtracts the margin and half the popup width from the screen width. With a 1080 px
        // screen and width 400, x = 1080 - 10 - 200 = 870. With WRAP_CONTENT, getWidth returns -2,
        // giving 1080 - 10 + 1 = 1071. y leaves a 7.5 dp gap under the anchor's bottom.
        this.showAtLocation(anchor, this.gravity, (screenWidth - offset - this.getWidth()/2), anchorRect.bottom + DisplayUtils.dpToPx(7.5f));
    }

    public void showBelow(View anchor, int offsetY) {
        anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        if (adapterDirty) {
            setupAdapter();
        }
        // The popup's left edge lines up with the anchor's left edge on screen; offsetY is added
        // below the anchor's bottom and may be negative to overlap it.
        this.showAtLocation(anchor, this.gravity, location[0], anchorRect.bottom + offsetY);
    }


    /**
     * Receives the chosen PopupItem and its index in items after the popup has been dismissed.
     */
    public interface OnItemSelectedListener {
        /**
         * on item selected.The position maps to the index in which items were
         * added
         *
         * @param item PopupItem
         */
        void onItemSelected(PopupItem item, int position);
    }

}
