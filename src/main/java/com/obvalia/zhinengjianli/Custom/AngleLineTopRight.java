/*
 * Draws a filled shape in one color whose top and right edges follow the view and whose left edge
 * slants. setBackgroundColor only records that color for the shape.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AngleLineTopRight extends View {
    /**
     * Starts at 0, which is fully transparent, so nothing visible is drawn until a color is set.
     */
    public int color;

    public AngleLineTopRight(Context context) {
        super(context);
    }

    public AngleLineTopRight(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float) getWidth(), 0.0f);
        path.lineTo((float) getWidth(), (float) getHeight());
        // Using the height as the x coordinate makes the slanted edge run at 45 degrees. With
        // width 100 and height 40, the corners are (0,0), (100,0), (100,40) and (40,40).
        path.lineTo((float) getHeight(), (float) getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }

    // Keeps the color for drawing the shape instead of filling the background
    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
    }
}
