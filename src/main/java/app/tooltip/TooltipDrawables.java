/*
 * Chooses and tints the tooltip's background drawable from a TooltipConfig. applyArrow picks the
 * arrow direction from the placement type, and the down and up variants also pick a left, centered
 * or right arrow from the alignment. Every branch ends in setTintedBackground, which loads the
 * resource, tints a mutated copy with the background color and sets it on the view. Under
 * right-to-left layout the start and end drawables are swapped.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.vondear.rxui.R;

/**
 * 工具提示Drawables
 */
public class TooltipDrawables {

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        Drawable drawable = context.getResources().getDrawable(resId, null);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setTint(color);
        }
        return drawable;
    }

    /**
     * 应用箭头背景
     */
    public static void applyArrow(View view, TooltipConfig config) {
        // A hidden arrow wins over the type: every type then gets the same arrowless background.
        if (config.isArrowHidden()) {
            applyNoArrow(view, config.getBackgroundColor());
            return;
        }
        // The arrow points back toward the anchor. DEFAULT sits above it, so the arrow points
        // down; CUSTOM sits below, so it points up; FLAT sits to the left, so it points right;
        // ROUND sits to the right, so it points left. A type outside these four leaves the
        // background as it was.
        switch (config.getType()) {
            case TooltipConfig.TYPE_DEFAULT:
                applyDownArrow(view, config);
                break;
            case TooltipConfig.TYPE_CUSTOM:
                applyUpArrow(view, config);
                break;
            case TooltipConfig.TYPE_FLAT:
                applyRightArrow(view, config.getBackgroundColor());
                break;
            case TooltipConfig.TYPE_ROUND:
                applyLeftArrow(view, config.getBackgroundColor());
                break;
        }
    }


    public static void setTintedBackground(View view, int drawableId, int backgroundColor) {
        Context context = view.getContext();
        Drawable background = getTintedDrawable(context, drawableId, backgroundColor);
        setBackgroundDrawable(view, background);
    }

    public static void applyDownArrow(View view, TooltipConfig config) {
        switch (config.getAlign()) {
            case TooltipConfig.ALIGN_CENTER:
                setTintedBackground(view, R.drawable.tooltip_arrow_down, config.getBackgroundColor());
                break;
            case TooltipConfig.ALIGN_START:
                // Start alignment puts the arrow at the start edge, which is the right side under
                // right-to-left layout.
                setTintedBackground(view, DirectionUtils.isRtl() ? R.drawable.tooltip_arrow_down_right :
                        R.drawable.tooltip_arrow_down_left, config.getBackgroundColor());
                break;
            case TooltipConfig.ALIGN_END:
                setTintedBackground(view, DirectionUtils.isRtl() ? R.drawable.tooltip_arrow_down_left :
                        R.drawable.tooltip_arrow_down_right, config.getBackgroundColor());
                break;
        }
    }

    public static void applyUpArrow(View view, TooltipConfig config) {
        switch (config.getAlign()) {
            case TooltipConfig.ALIGN_CENTER:
                setTintedBackground(view, R.drawable.tooltip_arrow_up, config.getBackgroundColor());
                break;
            case TooltipConfig.ALIGN_START:
                setTintedBackground(view, DirectionUtils.isRtl() ? R.drawable.tooltip_arrow_up_right :
                        R.drawable.tooltip_arrow_up_left, config.getBackgroundColor());
                break;
            case TooltipConfig.ALIGN_END:
                setTintedBackground(view, DirectionUtils.isRtl() ? R.drawable.tooltip_arrow_up_left :
                        R.drawable.tooltip_arrow_up_right, config.getBackgroundColor());
                break;
        }
    }

    public static void applyRightArrow(View view, int backgroundColor) {
        // Under right-to-left layout the horizontal arrow drawable is mirrored.
        if (DirectionUtils.isRtl()) {
            setTintedBackground(view, R.drawable.tooltip_arrow_left, backgroundColor);
        } else {
            setTintedBackground(view, R.drawable.tooltip_arrow_right, backgroundColor);
        }
    }

    public static void applyNoArrow(View view, int backgroundColor) {
        setTintedBackground(view, R.drawable.tooltip_no_arrow, backgroundColor);
    }

    public static void applyLeftArrow(View view, int backgroundColor) {
        if (DirectionUtils.isRtl()) {
            setTintedBackground(view, R.drawable.tooltip_arrow_right, backgroundColor);
        } else {
            setTintedBackground(view, R.drawable.tooltip_arrow_left, backgroundColor);
        }
    }

}
