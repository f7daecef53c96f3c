/*
 * Draws a hue/saturation wheel of concentric dot rings on the config's canvas, centred at half the
 * canvas width on both axes, using one fixed spacing for every ring. Each dot's position and
 * colour goes into the inherited point list in drawing order, updating existing entries by index
 * and appending when the list is shorter.
 */
package colorwheel;

import android.graphics.Color;
import android.graphics.Paint;

import app.colorpicker.HsvColor;
import paint.PaintBuilder;

public class LinearWheelDrawer extends AbstractWheelDrawer {

    public Paint paint = PaintBuilder.newPaint().build();

    public float[] hsv = new float[3];

    @Override
    public void draw() {
        int pointSize = points.size();

        float offset = config.canvas.getWidth() / 2.0f;
        int ringCount = config.ringCount;
        float maxRadius = config.maxRadius;
        int pi = 0;
        for (int i = 0; i < ringCount; i++) {
            // Rings run from the centre out to maxRadius. With five rings the radii are 0, 0.25,
            // 0.5, 0.75 and 1 times maxRadius.
            float radius = maxRadius * (i / (float) (ringCount - 1));
            float step = config.baseRadius;

            int circleCount = computeCircleCount(radius, step);
            for (int j = 0; j < circleCount; j++) {
                // Rings with an even index start half a slot later, so neighbouring rings are
                // staggered.
                double deltaRadian = Math.PI * 2 * j / circleCount + Math.PI / circleCount * ((i + 1) % 2);
                double cosA = Math.cos(deltaRadian) * radius;
                double sinA = Math.sin(deltaRadian) * radius;
                float x = (float) cosA + offset;
                float y = (float) sinA + offset;

                // Hue is the dot's angle in degrees, within 0..360. Saturation grows from 0 at the
                // centre to 1 at the rim.
                hsv[0] = (float) (180 * deltaRadian / Math.PI);
                hsv[1] = radius / maxRadius;
                hsv[2] = config.value;

                paint.setColor(Color.HSVToColor(hsv));
                paint.setAlpha(computeAlpha());

                config.canvas.drawCircle(x, y, step - config.dotRadius, paint);

                // `pi` counts dots across all rings, so it matches the point list's index.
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
