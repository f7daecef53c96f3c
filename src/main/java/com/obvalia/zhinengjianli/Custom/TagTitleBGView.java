/*
 * View that paints itself white and then fills, in color, a rectangle with a triangular notch cut
 * into its right edge.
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

public class TagTitleBGView extends View {

    /**
     * Fill colour, stored by setBackgroundColor.
     */
    public int color;

    public TagTitleBGView(Context context) {
        super(context);
    }

    public TagTitleBGView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTitleBGView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagTitleBGView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

@Override
public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.WHITE);
    Paint mPaint =  new Paint();

    //抗锯齿
    mPaint.setAntiAlias(true);

    // The stroke settings below are replaced by FILL before drawing.
    mPaint.setColor(color);

    //设置空心样式
    mPaint.setStyle(Paint.Style.STROKE);

    //设置外沿线条宽度
    mPaint.setStrokeWidth(1f);

    //实心样式
    mPaint.setStyle(Paint.Style.FILL);

    //设置画笔颜色
    mPaint.setColor(color);

    Path path = new Path();

    path.moveTo(0,0);
    path.lineTo(getWidth(),0);
    // The notch tip sits half the height in from the right edge, using integer division. Example:
    // 200 by 40 gives the points (0,0), (200,0), (180,20), (200,40), (0,40).
    path.lineTo(getWidth()-getHeight()/2,getHeight()/2);
    path.lineTo(getWidth(),getHeight());
    path.lineTo(0,getHeight());
    path.close();
    canvas.drawPath(path,mPaint);
}

    @Override
    public void setBackgroundColor(int color) {
        // The real background keeps this colour too, but onDraw's white fill covers it, so the
        // notch shows white.
        super.setBackgroundColor(color);
        this.color = color;
    }
}
