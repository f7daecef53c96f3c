/*
 * Shows a hint bubble, inflated from popup_imply, that holds one text view and drops down below an
 * anchor view. The constructors default to WRAP_CONTENT size and, in the shortest form, to a
 * built-in hint text. They set up the same focus, touch and outside-touch behaviour as the list
 * popup before filling in the text.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxui.R;

import java.util.ArrayList;

import app.util2.DisplayUtils;
import model.PopupItem;

public class TipPopup extends PopupWindow {
    public Context context;
    public final int offset = 10;
    public final int[] location = new int[2];
    public Rect anchorRect = new Rect();
    public int gravity = 0;
    public TextView implyView;
    public ListView listView;
    public ArrayList<PopupItem> items = new ArrayList<>();
    public boolean adapterDirty;
    public int screenWidth;
    public int screenHeight;

    public TipPopup(Context context) {
        // Default hint text used when the caller gives none.
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, "一小时后点这里\n有惊喜哦~");
    }


    public TipPopup(Context context, String implyText) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, implyText);
    }

    public TipPopup(Context mContext, int width, int height, String implyText) {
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


        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_imply, null);

        setContentView(view);
        setImplyText(implyText);

    }


    /**
     * Final because the constructor calls it. It can also be called later to replace the hint,
     * since it reads the text view from the current content view each time.
     */
    public final void setImplyText(String implyText) {
        implyView = getContentView().findViewById(R.id.tv_imply);
        implyView.setText(implyText);
    }


    public void showAsDropDownAt(View anchor) {
        // Records the anchor's screen bounds before showing. Placement itself is left to
        // showAsDropDown, which puts the popup under the anchor's bottom-left corner.
        anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        showAsDropDown(anchor);
    }

}
