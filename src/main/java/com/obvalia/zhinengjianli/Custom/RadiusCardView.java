/*
 * CardView that clips its drawing to a rounded rectangle whose four corners can each have their
 * own radius. Radii come from the RadiusCardView styleable at construction or from setRadii and
 * setAllRadius, which invalidate so that onDraw rebuilds the shared Path from the current drawing
 * rect on each pass. The card's own radius is forced to 0 and its background replaced, so the clip
 * alone shapes the corners.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadiusCardView extends CardView {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public Path path;

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Defaults to the material card style attribute when inflated from XML.
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroing the built-in CardView radius keeps it from rounding the corners on top of the
        // clip.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        // Styleable indices 2, 3, 1 and 0 hold top-left, top-right, bottom-right and bottom-left;
        // a missing attribute gives 0, a square corner.
        topLeftRadius = typedArray.getDimension(2, 0);
        topRightRadius = typedArray.getDimension(3, 0);
        bottomRightRadius = typedArray.getDimension(1, 0);
        bottomLeftRadius = typedArray.getDimension(0, 0);
        typedArray.recycle();
        // An empty ColorDrawable, transparent by default, replaces the card background.
        setBackground(new ColorDrawable());
        path = new Path();
    }

    /**
     * getDrawingRect includes the current scroll offsets, so the clip follows the visible area.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    /**
     * Parameter order is top-left, bottom-left, top-right, bottom-right, which differs from the
     * clockwise order used in onDraw; callers must pass arguments in this order.
     */
    public void setRadii(float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        invalidate();
    }

    public void setAllRadius(float radius) {
        this.topLeftRadius =
                this.bottomLeftRadius =
                        this.topRightRadius =
                                this.bottomRightRadius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = getRectF();
        path.reset();
        // The radii array takes an x and a y radius per corner, going clockwise from top-left.
        path.addRoundRect(
                rectF,
                new float[]{
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                },
                Path.Direction.CW
        );
        // INTERSECT narrows any existing clip, so drawing in super.onDraw is limited to the
        // rounded shape.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
        // The anti-alias and bitmap-filter flags are set after super.onDraw, so they affect only
        // drawing done later on the same canvas.
        PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(paintFlagsDrawFilter);
    }
}
