/*
 * Maps each blend keyword to the BlendFunction constant that StyleBuilder defines for it, so style
 * code can choose a blend by enum name and pass the function on through getMode.
 */
package app.style;

import pdf.BlendFunction;
import style.StyleBuilder;

public enum BlendMode
{
    NORMAL( StyleBuilder.BLEND_NORMAL ),
    MULTIPLY( StyleBuilder.BLEND_MULTIPLY ),
    SCREEN( StyleBuilder.BLEND_SCREEN ),
    OVERLAY( StyleBuilder.BLEND_OVERLAY ),
    DARKEN( StyleBuilder.BLEND_DARKEN ),
    LIGHTEN( StyleBuilder.BLEND_LIGHTEN ),
    COLOR_DODGE( StyleBuilder.BLEND_COLOR_DODGE ),
    COLOR_BURN( StyleBuilder.BLEND_COLOR_BURN ),
    HARD_LIGHT( StyleBuilder.BLEND_HARD_LIGHT ),
    SOFT_LIGHT( StyleBuilder.BLEND_SOFT_LIGHT ),
    DIFFERENCE( StyleBuilder.BLEND_DIFFERENCE ),
    EXCLUSION( StyleBuilder.BLEND_EXCLUSION ),
    HUE( StyleBuilder.BLEND_HUE ),
    SATURATION( StyleBuilder.BLEND_SATURATION ),
    COLOR( StyleBuilder.BLEND_COLOR ),
    LUMINOSITY( StyleBuilder.BLEND_LUMINOSITY );

    /**
     * Set once per constant by the constructor; readable directly or through getMode.
     */
    public final BlendFunction mode;

    private BlendMode(BlendFunction mode)
    {
        this.mode = mode;
    }

    public BlendFunction getMode()
    {
        return mode;
    }
}
