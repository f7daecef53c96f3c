/*
 * Pairs a point with an HSV color and that color's packed ARGB int. setPointAndColor keeps the
 * three in step and copies the given HSV values rather than keeping the caller's array.
 * distanceSquared measures from the stored point without taking a square root.
 */
package app.colorpicker;

import android.graphics.Color;

public class HsvColor {
    public float pointX, pointY;
    public float hsv[] = new float[3];
    public int color;
    public float[] scratchHsv;

    public HsvColor(float pointX, float pointY, float[] hsv) {
        setPointAndColor(pointX, pointY, hsv);
    }

    public int getColor() {
        return color;
    }

    public float[] getHsv() {
        return hsv;
    }

    /**
     * Returns one reused scratch array holding this hue and saturation with the given value. Each
     * call overwrites the previous result, so callers must copy it to keep it.
     */
    public float[] hsvWithValue(float value) {
        if (scratchHsv == null) {
            scratchHsv = hsv.clone();
        }
        System.arraycopy(hsv, 0, scratchHsv, 0, hsv.length);
        scratchHsv[2] = value;
        return scratchHsv;
    }

    public float getPointX() {
        return pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointAndColor(float pointX, float pointY, float[] hsv) {
        this.pointX = pointX;
        this.pointY = pointY;
        System.arraycopy(hsv, 0, this.hsv, 0, this.hsv.length);
        this.color = Color.HSVToColor(this.hsv);
    }

    public double distanceSquared(float x, float y) {
        double dx = pointX - x;
        double dy = pointY - y;
        return dx * dx + dy * dy;
    }
}
