/*
 * Draws a color swatch as a circle: a pattern-shaded backing circle, then the drawable's color
 * filled over it, then a white ring around both. All sizes are worked out from the canvas width on
 * every draw, and setColor stores the color and invalidates so the next draw uses it.
 */
package app.colorpicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import paint.PaintBuilder;

public class ColorCircleDrawable extends ColorDrawable {
    public float strokeWidth;
    public Paint strokePaint = PaintBuilder.newPaint().style(Paint.Style.STROKE).strokeWidth(strokeWidth).color(Color.WHITE).build();
    public Paint fillPaint = PaintBuilder.newPaint().style(Paint.Style.FILL).color(Color.TRANSPARENT).build();
    public Paint shadowPaint = PaintBuilder.newPaint().shader(PaintBuilder.patternShader(16)).build();

    public ColorCircleDrawable(){
        super();
    }

    public ColorCircleDrawable(int color){
        super(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // Sizes depend only on canvas width. For example, width 120 gives radius 60, stroke 5 and
        // fill radius 52.5, and the ring is centred at 55, so its inner edge meets the fill edge.
        float radius = canvas.getWidth() / 2f;
        strokeWidth = radius / 12f;
        float halfStroke = strokeWidth / 2f;

        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(getColor());

        // The pattern circle is drawn first, so a translucent fill color lets the pattern show
        // through.
        canvas.drawCircle(radius, radius, radius - halfStroke * 3, shadowPaint);
        canvas.drawCircle(radius, radius, radius - halfStroke * 3, fillPaint);
        canvas.drawCircle(radius, radius, radius - halfStroke * 2, strokePaint);
    }

    /**
     * Sets the color of this color circle drawable.
     *
     * @param color an alpha value combined with RGB color components
     */
    @Override
    public void setColor(int color) {
        super.setColor(color);
        invalidateSelf();
    }
}
