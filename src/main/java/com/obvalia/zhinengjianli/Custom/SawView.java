/*
 * View that paints itself white and then fills a row of downward-pointing triangular teeth along
 * its top edge in color, which setBackgroundColor stores while forcing the real background
 * transparent.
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

public class SawView extends View{

    /**
     * Tooth colour; it stays 0 until setBackgroundColor is called.
     */
    public int color;

    public SawView(Context context) {
        super(context);
    }

    public SawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        Paint mPaint =  new Paint();

        //抗锯齿
        mPaint.setAntiAlias(true);

        // The stroke style and width set below are overridden by FILL, so the teeth are solid.
        mPaint.setColor(color);

        //设置空心样式
        mPaint.setStyle(Paint.Style.STROKE);

        //设置外沿线条宽度
        mPaint.setStrokeWidth(3f);

        //实心样式
        mPaint.setStyle(Paint.Style.FILL);

        //设置画笔颜色
        mPaint.setColor(color);

        // Each tooth is twice the height wide and one height deep, with its tip at the middle of
        // the tooth.
        float myWidth = getHeight();
        float drawWidth = getHeight()*2;
        // Example: width 500 and height 20 give drawWidth 40 and count 12.5, so the loop draws 13
        // teeth and the last ends at x = 520, past the right edge; a height of 0 draws nothing.
        float count = drawWidth > 0 ? getWidth()/drawWidth : 0;
        Path path = new Path();

        path.moveTo(0,0);
        for(int i=0;i<count;i++){
            path.lineTo(i*drawWidth+myWidth,myWidth);
            path.lineTo(i*drawWidth+drawWidth,0);
        }
        // Closing returns to (0, 0) along the top edge, so the teeth form one filled shape.
        path.close();
        canvas.drawPath(path,mPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(Color.TRANSPARENT);
        this.color = color;
    }
}
