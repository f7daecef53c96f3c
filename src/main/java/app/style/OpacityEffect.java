package app.style;

import canvas.PdfCanvas;
import x7.a_2;
import v6.c_2;

/**
 * Applies an opacity for a color when drawing on a canvas
 */
public class OpacityEffect 
{
    /**
     * Color the opacity belongs to
     */
    public c_2 target;
    /**
     * Opacity value
     */
    public float opacity;

    /**
     * Creates an effect with full opacity
     * @param c PDF color
     */
    public OpacityEffect(c_2 c)
    {
        this.target = c;
        // An opacity of 1 makes applyFill and applyStroke do nothing.
        this.opacity = 1;
    }

    /**
     * Applies the opacity as fill opacity
     * @param r canvas to apply to
     */
    public void applyFill(PdfCanvas r)
    {
        applyOpacity(r, false);
    }

    /**
     * Applies the opacity as stroke opacity
     * @param r canvas to apply to
     */
    public void applyStroke(PdfCanvas r)
    {
        applyOpacity(r, true);
    }

    /**
     * Applies the opacity to the canvas
     * @param r canvas to apply to
     * @param stroke true if stroke color, false otherwise
     */
    public final void applyOpacity(PdfCanvas r, boolean stroke)
    {
        // only apply if needed
        if(isTransparent())
        {
            // Nothing reaches the canvas unless opacity is below 1, and values above 1 also count
            // as opaque. Each call sets only one of fill or stroke opacity.
            a_2 style = new a_2();

            if(stroke) style.setStrokeOpacity(opacity);
            else style.setFillOpacity(opacity);

            r.applyStyle(style);
        }
    }

    /**
     * Return target of opacity effect
     * @return  target of opacity effect
     */
    public c_2 getTarget()
    {
        return target;
    }

    /**
     * Returns opacity
     * @return  opacity value
     */
    public float getOpacity()
    {
        return opacity;
    }

    /**
     * Return true if transparent (opacity < 1)
     * @return true if transparent, false otherwise
     */
    public final boolean isTransparent()
    {
        return opacity < 1;
    }

    /**
     * The opacity is stored as given, with no clamping to any range.
     */
    public OpacityEffect(c_2 c, float o)
    {
        this.target = c;
        this.opacity = o;
    }
}
