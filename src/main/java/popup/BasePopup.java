/*
 * A full-screen, focusable PopupWindow with a dimmed backdrop, shown centred over a parent view.
 * Subclasses such as AgreementPopup supply the content view and report taps through the shared
 * onActionListener. That listener may be null, so callers check it before use.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window in the middle of the screen that reports a confirm or a cancel to its listener.
 */
public class BasePopup extends PopupWindow {
    public Context context;
    public OnActionListener onActionListener;

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    public BasePopup(Context context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // "#80000000" is black at alpha 0x80 (128 of 255). With the MATCH_PARENT size it dims the
        // whole screen behind the content.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
