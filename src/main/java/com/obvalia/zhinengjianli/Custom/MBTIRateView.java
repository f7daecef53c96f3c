/*
 * Draws a circular progress ring with a percentage label. onMeasure records the width as size.
 * onDraw paints a full background ring, then a green arc for current out of max, then the percent
 * text in the middle. set_current changes the value and requests a redraw.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvalia.zhinengjianli.R;

public class MBTIRateView extends View {
    public static final String TAG = "MyCircleProgress";
    public RectF arcBounds;
    public int current = 1;
    public int max = 100;
    /**
     * One Paint is reused across draws, so settings made late in onDraw, such as the round cap and
     * the text size, stay set when the next draw paints its arc.
     */
    public Paint paint;
    public float size;
    public float strokeWidth = 30.0f;
    public Rect textBounds;


    public MBTIRateView(Context context) {
        super(context);
        init();
    }

    public MBTIRateView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }
    public MBTIRateView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }
    public void init () {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.arcBounds = new RectF();
        this.textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(getResources().getColor(R.color.bg_F9));
        // Both the ring radius and the arc box are inset by strokeWidth. With size 300, the center
        // is at 150 and both use radius 120.
        float f = this.size / 2.0f;
        canvas.drawCircle(f, f, f - this.strokeWidth, this.paint);
        this.paint.setColor(getResources().getColor(R.color.mbti_green));
        this.arcBounds.set(this.strokeWidth, this.strokeWidth, this.size - this.strokeWidth, this.size - this.strokeWidth);
        // The sweep starts at 12 o'clock and goes clockwise. Integer division truncates, so
        // current 37 of 100 gives 133 degrees and the label "37%". max must be nonzero.
        canvas.drawArc(this.arcBounds, -90.0f, (float) ((this.current * 360) / this.max), false, this.paint);
        String str = "%";
        String sb2 = String.valueOf((this.current * 100) / this.max) +
                str;
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setTextSize(40.0f);
        this.paint.setFakeBoldText(true);
        this.paint.getTextBounds(sb2, 0, sb2.length(), this.textBounds);
        this.paint.setColor(getResources().getColor(R.color.mbti_green));
        float width = f - ((float) (this.textBounds.width() / 2));
        canvas.drawText(sb2, width, f + ((float) (this.textBounds.height() / 2)), this.paint);
}

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Only the width is used, for both axes, so the view is drawn as if it were square.
        this.size = (float) getMeasuredWidth();
    }

    public void set_current(int i) {
        // invalidate must be called on the UI thread.
        this.current = i;
        invalidate();
    }

}
