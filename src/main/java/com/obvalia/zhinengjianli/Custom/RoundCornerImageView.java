/*
 * Radii are read from the RoundCornerImageView styleable, with unset corners copying the top-left
 * value. onLayout caches the view size in width and height, and onDraw uses those cached values to
 * decide whether the corners fit. When they don't, the image draws unclipped, and the same happens
 * before the first layout whenever any radius is nonzero.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvalia.zhinengjianli.R;

/**
 * ImageView that clips its drawing to a rectangle with rounded corners when the view is large
 * enough for the configured corners.
 */
public class RoundCornerImageView extends AppCompatImageView {

    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    /**
     * Used only in onDraw's fit test, never as a corner of the clip path.
     */
    public int radius;
    public int width;
    public int height;

    /**
     * 0 doubles as the unset marker, so a corner given explicitly as 0 still falls back to
     * topLeftRadius.
     */
    public int defaultValue = 0;

    /**
     * Chaining runs loadAttributes in each constructor it passes through, three times from here;
     * the repeated reads set the same values.
     */
    public RoundCornerImageView(Context context) {
        this(context, null);
        loadAttributes(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Reads the attributes again after the three-argument constructor has already done so; the
        // result is unchanged.
        loadAttributes(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // Pixel offsets truncate toward zero. Indices: 2 top-left, 1 top-right, 4 bottom-right, 3
        // bottom-left, 0 radius.
        topLeftRadius = typedArray.getDimensionPixelOffset(2, defaultValue);
        topRightRadius = typedArray.getDimensionPixelOffset(1, defaultValue);
        bottomRightRadius = typedArray.getDimensionPixelOffset(4, defaultValue);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(3, defaultValue);
        radius = typedArray.getDimensionPixelOffset(0, defaultValue);
        // Every value left at 0 copies topLeftRadius. Example: setting only the top-left to 8 px
        // gives 8 px on all four corners and radius 8.
        if (defaultValue == topRightRadius) {
            topRightRadius = topLeftRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = topLeftRadius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = topLeftRadius;
        }
        if (defaultValue == radius) {
            radius = topLeftRadius;
        }

        // 获得属性后要做资源回收
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 上下或者左右的圆角半径和如果大于控件宽度或者高度，那么这个圆角效果就失效了
        if (width < (Math.max(topRightRadius, radius) + Math.max(bottomRightRadius, bottomLeftRadius))
                || height < (Math.max(topRightRadius, bottomRightRadius) + Math.max(radius, bottomLeftRadius))) {
            // Example: width 10 with every radius at 8 gives 8 + 8 = 16 > 10, so the image draws
            // without rounding.
            super.onDraw(canvas);
            return;
        }
        Path path=new Path();//通过Path类画一个区域范围,大小为当前图片大小

        // The clip is a rectangle the size of the view with each corner rounded by its radius.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        path.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);

        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here because onDraw reads these fields rather than calling getWidth and
        // getHeight.
        width = getWidth();
        height = getHeight();
    }


}
