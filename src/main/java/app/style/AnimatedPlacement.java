package app.style;

import v6.c_2;

/**
 * Color with opacity, two linear values and a layer index
 */
public class AnimatedPlacement
{
    /**
     * Opacity object
     */
    public OpacityEffect effect;

    /**
     * Base values
     */
    public float x, y;

    /**
     * Factors applied to the argument
     */
    public float dx, dy;

    /**
     * Layer index
     */
    public int layer = 0;

    /**
     * Initialize with target color and opacity
     * @param target    target color
     * @param opacity   opacity
     * @param x     x base value
     * @param dx    x factor
     * @param y     y base value
     * @param dy    y factor
     * @param layer layer index
     */
    public AnimatedPlacement(c_2 target, float opacity, float x, float dx, float y, float dy, int layer)
    {
        // Color and opacity live in an OpacityEffect, so getTarget and getOpacity read through it.
        this.effect = new OpacityEffect(target, opacity);
        this.x = x;
        this.dx = dx;
        this.y = y;
        this.dy = dy;
        // This overwrites the field's initializer of 0 in every constructor.
        this.layer = layer;
    }

    /**
     * Initialize with default opacity 1 and target color
     * @param target    target color
     * @param x     x base value
     * @param dx    x factor
     * @param y     y base value
     * @param dy    y factor
     * @param layer layer index
     */
public AnimatedPlacement(c_2 target, float x, float dx, float y, float dy, int layer)
{
    // An opacity of 1 means the effect is never transparent.
    this(target, 1, x, dx, y, dy, layer);
}

    /**
     * Returns target
     * @return  underlying color
     */
    public c_2 getTarget()
    {
        return effect.getTarget();
    }
    public int getLayer()
    {
        return layer;
    }

    /**
     * Returns Opacity
     * @return  opacity of target color
     */
    public float getOpacity()
    {
        return effect.getOpacity();
    }

    /**
     * X value for the given argument
     * @param t argument
     * @return  x + dx * t
     */
    public float positionX(float t)
    {
        // Position is linear in t: x = 10, dx = 2, t = 3 gives 16.
        return x + dx * t;
    }

    /**
     * Y value for the given argument
     * @param t argument
     * @return  y + dy * t
     */
    public float positionY(float t)
    {
        return y + dy * t;
    }

    /**
     * Y factor
     * @return  dy
     */
    public float getSpeedY()
    {
        // dy is the change in y per unit of t.
        return dy;
    }
}
