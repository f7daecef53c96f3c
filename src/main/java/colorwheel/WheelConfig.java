/*
 * Settings that the wheel drawers read on each draw. The alpha value is taken as 0..1.
 */
package colorwheel;

import android.graphics.Canvas;

public class WheelConfig {
    // base Canvas
    public Canvas canvas;

    public float maxRadius;
    public float baseRadius;
    public float dotRadius;
    public float value;
    public float alpha;
    public int ringCount;
}
