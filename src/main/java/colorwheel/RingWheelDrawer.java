/*
 * Draws the same dot wheel as the linear drawer, but sets each ring's dot spacing by its position:
 * inner rings are packed tighter and outer rings looser. The dots per ring are capped at twice the
 * ring count. Positions and colours are written into the inherited point list by index in drawing
 * order.
 */
package colorwheel;

import android.graphics.Color;
import android.graphics.Paint;

import app.colorpicker.HsvColor;
import paint.PaintBuilder;

public class RingWheelDrawer extends AbstractWheelDrawer {

    public Paint paint = PaintBuilder.newPaint().build();

    public float[] hsv = new float[3];
    /**
     * Scales how strongly the spacing changes from ring to ring, relative to baseRadius.
     */
    public float spacingFactor = 1.2f;

    @Override
    public void draw() {
        int pointSize = points.size();

        float offset = config.canvas.getWidth() / 2.0f;
        int ringCount = config.ringCount;
        float dotRadius = config.dotRadius;
        float maxRadius = config.maxRadius;
        float baseRadius = config.baseRadius;

        int pi = 0;
        for (int i = 0; i < ringCount; i++) {
            float radius = maxRadius * (i / (float) (ringCount - 1));

            float step = baseRadius;

            // Ring 0 keeps baseRadius. With ten rings, baseRadius 20 and factor 1.2, ring 1 gets
            // 20 - 9.6 = 10.4, ring 5 gets 20 and ring 9 gets 29.6.
            if (i != 0) {
                // negative for the inner half of the rings, positive for the outer half
                float spacing = (i - ringCount / 2.0f) / ringCount * (spacingFactor * baseRadius);
                step += spacing;
            }

            // keep the drawn circle radius at least 1.5
            step = Math.max(dotRadius + 1.5f, step);

            // With ten rings no ring holds more than 20 dots, however large it is.
            int circleCount = Math.min(computeCircleCount(radius, step), ringCount * 2);

            for (int j = 0; j < circleCount; j++) {
                // Even-indexed rings are turned by half a slot. Hue follows the angle and
                // saturation the ring's share of maxRadius.
                double deltaRadian = Math.PI * 2 * j / circleCount + Math.PI / circleCount * ((i + 1) % 2);

                double cosA = Math.cos(deltaRadian) * radius;
                double sinA = Math.sin(deltaRadian) * radius;
                float x = (float) cosA + offset;
                float y = (float) sinA + offset;

                hsv[0] = (float) (180 * deltaRadian / Math.PI);
                hsv[1] = radius / maxRadius;
                hsv[2] = config.value;

                paint.setColor(Color.HSVToColor(hsv));
                paint.setAlpha(computeAlpha());

                // The drawn radius is the spacing minus dotRadius, which leaves a gap between
                // neighbouring dots.
                config.canvas.drawCircle(x, y, step - dotRadius, paint);

                if (pi >= pointSize) {
                    points.add(new HsvColor(x, y, hsv));
                } else {
                    HsvColor point = points.get(pi);
                    point.setPointAndColor(x, y, hsv);
                }

                pi++;
            }
        }
    }
}
