/*
 * View that paints itself white and then fills two adjacent quadrilaterals, split at three fifths
 * of the width. The left face uses color, and the right face uses a colour derived by
 * BitmapColors.adjustHsv(0.1f, color). setBackgroundColor stores the colour and forces the real
 * background transparent.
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

import app.util2.BitmapColors;

public class ThreeThreeShadowView extends View{

    /**
     * Face colour; it stays 0 until setBackgroundColor is called.
     */
    public int color;

    public ThreeThreeShadowView(Context context) {
        super(context);
    }

    public ThreeThreeShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        Paint mPaint =  new Paint();

        //抗锯齿
        mPaint.setAntiAlias(true);

        mPaint.setColor(color);

        //设置空心样式
        mPaint.setStyle(Paint.Style.STROKE);

        //设置外沿线条宽度
        mPaint.setStrokeWidth(1f);

        //实心样式
        mPaint.setStyle(Paint.Style.FILL);

        //设置画笔颜色
        mPaint.setColor(color);

        // Integer math truncates, and width/5*3 divides before it multiplies. Example: width 100
        // and height 200 give split x 60 and offset 25, so the left face runs (0,25), (0,200),
        // (60,175), (60,0).
        int width = getWidth();
        int height = getHeight();

        Path path = new Path();
        path.moveTo(0,width/4);
        path.lineTo(0,height);
        path.lineTo(width/5*3,height-width/4);
        path.lineTo(width/5*3,0);
        path.close();
        canvas.drawPath(path,mPaint);


        // The second path is not closed, but filling treats it as closed anyway.
        mPaint.setColor(BitmapColors.adjustHsv(0.1f,color));
        path = new Path();
        path.moveTo(width/5*3,0);
        path.lineTo(width/5*3,height-width/4);
        path.lineTo(width,height);
        path.lineTo(width,width/4);
        canvas.drawPath(path,mPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(Color.TRANSPARENT);
        this.color = color;
    }
}
