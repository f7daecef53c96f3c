/*
 * TextView that draws a rounded-rectangle outline in borderColor, initialised from
 * R.color.main_color, behind its text on every draw.
 */
package com.obvalia.zhinengjianli.Custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

@SuppressLint("AppCompatCustomView")
public class  RadiusBorderTextView extends TextView {
    public Paint paint;
    public int borderColor; // 边框颜色
    public int borderWidth; // 边框宽度

    public RadiusBorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        borderColor = context.getResources().getColor(R.color.main_color);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE); // 设置为只绘制边框
        // borderWidth is still 0 here; onDraw reapplies it on each pass, so a later change takes
        // effect on the next draw, and a stroke width of 0 draws a one-pixel hairline.
        paint.setStrokeWidth(borderWidth); // 设置边框宽度
        paint.setAntiAlias(true); // 抗锯齿
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(borderWidth); // 设置边框宽度
        paint.setColor(borderColor); // 设置边框颜色

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The rectangle is inset 2 px from each measured edge with 4 px corner radii, and it is
        // drawn before super.onDraw so the text paints over it.
        canvas.drawRoundRect(new RectF(2, 2, width - 2, height - 2), 4, 4, paint);

        super.onDraw(canvas);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
        // invalidate alone schedules the redraw; requestLayout also triggers a remeasure.
        requestLayout();
    }

}
