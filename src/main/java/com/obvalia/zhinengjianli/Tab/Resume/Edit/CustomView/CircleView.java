/*
 * Draws a progress ring: a full background circle plus a round-capped arc that starts at 12
 * o'clock and sweeps clockwise in proportion to progress. progress comes from a constructor or
 * from setProgress, which invalidates the view so onDraw runs again; nothing is drawn while
 * progress is zero or negative.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

public class CircleView extends View {
    public float progress; // 圆环的进度值，范围在0到1之间
    public CircleView(Context context,float progress) {
        super(context);
        this.progress=progress;
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.progress=0.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The XML constructor starts at 0, so such a view stays blank until setProgress is called
        // with a positive value.
        if(progress>0){

            float strokeWidth= DisplayUtils.dpToPx(4f);

            // 绘制底层圆环
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(getResources().getColor(R.color.bg_F9));
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(strokeWidth); // 圆环的宽度
            backgroundPaint.setAntiAlias(true);

            // 绘制上层圆环
            Paint progressPaint = new Paint();
            progressPaint.setColor(getResources().getColor(R.color.main_color));
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth); // 与底层圆环宽度相同
            progressPaint.setStrokeCap(Paint.Cap.ROUND); // 圆环的结束为圆角
            progressPaint.setAntiAlias(true);

            // 计算圆环的半径
            float radius = (getWidth() - strokeWidth) / 2;
            float centerX = getWidth() / 2f;
            // The radius uses the width and the centre is the middle of the view; the arc's bounds
            // are taken from the same centre and radius, so the circle and the arc line up.
            float centerY = getHeight() / 2f;

            // 绘制底层圆环
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

            // 计算上层圆环的起始角度和扫描角度
            float startAngle = -90; // 起始角度为-90°，即从12点钟的方向开始
            // For progress 0.25 the sweep is 90 degrees, ending at 3 o'clock, since a positive
            // sweep goes clockwise.
            float sweepAngle = progress * 360; // 根据进度计算扫描角度

            // 绘制上层圆环
            float left = strokeWidth / 2;
            float top = centerY - radius;
            float right = getWidth() - strokeWidth / 2;
            float bottom = centerY + radius;
            canvas.drawArc(new RectF(left, top, right, bottom), startAngle, sweepAngle, false, progressPaint);
        }
    }

    // 设置进度
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
