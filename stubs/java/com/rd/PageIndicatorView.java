// Replacement of PageIndicatorView of the pageindicatorview library (not served): a row of dots, one per
// page, with the selected page's dot drawn in the highlight colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;
    private static final int UNSELECTED_COLOR = 0x33000000;
    private static final int SELECTED_COLOR = 0xFF4A7CF6;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are ignored in this stub, which fixes the dot radius, spacing and colours,
     * unlike the library's view, which reads them from its piv_ attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection > this.count - 1) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    /** Highlights the dot of page position. */
    public void setSelected(int position) {
        // The highlight moves at once in this stub, with no animation between dots as the library
        // draws.
        selection = Math.max(position, 0);
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(count - 1, 0) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float rowWidth = count * 2 * radius + (count - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == Math.min(selection, count - 1) ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
