/*
 * Snapshot of a view's edges in screen coordinates, taken once at construction; right and bottom
 * add the view's current width and height.
 */
package app.tooltip;

import android.view.View;

public class ViewBounds {
    // 顶部
    public int top;
    // 左边
    public int left;
    // 右边
    public int right;
    // 底部
    public int bottom;

    public ViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.left = location[0];
        this.right = this.left + view.getWidth();
        this.top = location[1];
        this.bottom = this.top + view.getHeight();
    }
}
