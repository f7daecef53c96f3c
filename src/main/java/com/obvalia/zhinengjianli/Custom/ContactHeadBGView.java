/*
 * Paints the background of a two-part header. It draws a light gray outline along the left, top
 * and right with rounded top corners and no bottom line, then a white filled shape over one half
 * to mark the selected side. setSelectLeft chooses the half and posts a redraw, so it may be
 * called from any thread. Sizes come from the measured width and height, and the corner radius is
 * fixed at 12dp.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

public class ContactHeadBGView extends View {
    public boolean selectLeft;

    public ContactHeadBGView(Context context) {
        super(context);
    }

    public ContactHeadBGView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContactHeadBGView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Context applicationContext = getContext().getApplicationContext();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Corner radius
        int radius = DisplayUtils.dpToPx(applicationContext, 12);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#E8E8E8"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) DisplayUtils.dpToPx(applicationContext, 1));
        // Draws the outline in this order: left edge up to the corner, top-left arc, top edge,
        // top-right arc, then right edge down. Each arc spans 90 degrees of a box twice the radius
        // wide.
        canvas.drawLine(0.0f, (float) height, 0.0f, (float) radius, paint);
        canvas.drawArc(0.0f, 0.0f, (float) (radius * 2), (float) (radius * 2), 180.0f, 90.0f, false, paint);
        canvas.drawLine((float) radius, 0.0f, (float) (width - radius), 0.0f, paint);
        canvas.drawArc((float) (width - (radius * 2)), 0.0f, (float) width, (float) (radius * 2), 270.0f, 90.0f, false, paint);
        canvas.drawLine((float) width, (float) radius, (float) width, (float) height, paint);
        // Filled white area: the left half when selectLeft, otherwise the right half
        Path path = new Path();
        // For the left half, the shape gets rounded top corners at x 0 and at the midpoint. An arc
        // then runs from (mid, height - radius) and curves outward to (mid + radius, height), so
        // the white area flares into the bottom edge, and close returns to (0, height). With width
        // 400 and a 24px radius, the top edge ends at x 176.
        if (this.selectLeft) {
            path.moveTo(0.0f, (float) height);
            path.lineTo(0.0f, (float) radius);
            float f = (float) (radius * 2);
            path.arcTo(0.0f, 0.0f, f, f, 180.0f, 90.0f, false);
            int i = width / 2;
            path.lineTo((float) (i - radius), 0.0f);
            path.arcTo((float) (i - (radius * 2)), 0.0f, (float) i, f, 270.0f, 90.0f, false);
            path.lineTo((float) i, (float) (height - radius));
            path.arcTo((float) i, (float) (height - (radius * 2)), (float) (i + (radius * 2)), (float) height, 180.0f, -90.0f, false);
            path.close();
        } else {
            // The right half mirrors the left. It begins at (mid - radius, height), flares up to
            // the midpoint, rounds the corner at the top of the midpoint, runs to the top-right
            // corner and then goes down to (width, height).
            int i2 = width / 2;
            path.moveTo((float) (i2 - radius), (float) height);
            path.arcTo((float) (i2 - (radius * 2)), (float) (height - (radius * 2)), (float) i2, (float) height, 90.0f, -90.0f, false);
            path.lineTo((float) i2, (float) radius);
            path.arcTo((float) i2, 0.0f, (float) (i2 + (radius * 2)), (float) (radius * 2), 180.0f, 90.0f, false);
            path.lineTo((float) (width - radius), 0.0f);
            float f2 = (float) (radius * 2);
            float f3 = f2;
            path.arcTo((float) (width - (radius * 2)), 0.0f, (float) width, f3, 270.0f, 90.0f, false);
            float f4 = (float) width;
            path.lineTo(f4, (float) height);
            path.close();
        }
        // -1 is opaque white. FILL_AND_STROKE keeps the 1dp stroke width, so the white edge covers
        // the gray outline wherever the two coincide.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-1);
        canvas.drawPath(path, paint);
    }

    public void setSelectLeft(boolean z) {
        this.selectLeft = z;
        postInvalidate();
    }
}
