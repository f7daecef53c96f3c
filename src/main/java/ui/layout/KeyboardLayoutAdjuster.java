/*
 * Shrinks an activity's content view while the soft keyboard covers much of the window, and
 * restores it afterwards. The constructor takes the first child of android.R.id.content, so it
 * must run after the content view is set. It then registers a layout listener that records the
 * first measured height as originalHeight and calls updateLayout on every layout pass.
 * assistActivity keeps no reference to the instance; the listener holds it.
 */
package ui.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutAdjuster {
    public Activity activity;
    public int statusBarHeight;
    public int originalHeight; // 原始高度
    public View contentView;
    public int previousVisibleHeight;
    public FrameLayout.LayoutParams contentParams;
    public boolean isFirstRun = true;

    public KeyboardLayoutAdjuster(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstRun) {
                    originalHeight = contentView.getHeight();
                    isFirstRun = false;
                }
                updateLayout();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new KeyboardLayoutAdjuster(activity);
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public final void updateLayout() {
        int visibleHeight = getVisibleHeight();
        // An unchanged visible height means there is nothing to do; previousVisibleHeight starts
        // at 0.
        if (visibleHeight == previousVisibleHeight) {
            return;
        }
        // Example: a root of 2000 px and a visible frame of 1200 px give a difference of 800,
        // which is above 2000/4 = 500, so the height becomes 1200 plus statusBarHeight. A
        // difference of 500 or less restores originalHeight.
        int totalHeight = contentView.getRootView().getHeight();
        int heightDifference = totalHeight - visibleHeight;
        // 被遮挡部分超过四分之一时视为软键盘弹出
        if (heightDifference > totalHeight / 4) {
            contentParams.height = totalHeight - heightDifference + statusBarHeight;
        } else {
            contentParams.height = originalHeight;
        }
        contentView.requestLayout();
        previousVisibleHeight = visibleHeight;
    }

}
