/*
 * Holds the settings for one tooltip: anchor and parent views, text or spannable, placement type,
 * alignment, offsets, colors, text size, text gravity and the arrow flag. A TooltipBuilder is
 * created with the context, views, text and type, gives every other field a default, and takes
 * optional settings through chained setters. build then copies the builder's current values into a
 * new config through the builder's static accessors. TooltipPositioner reads type, align, offsets
 * and views to place the tooltip, and TooltipDrawables reads type, align, arrow flag and
 * background color to choose its background.
 */
package app.tooltip;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vondear.rxui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TooltipConfig {
    /**
     * Placement types: TooltipPositioner puts DEFAULT above the anchor, CUSTOM below it, FLAT to
     * its left and ROUND to its right, and TooltipDrawables points the arrow back at the anchor
     * for each.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_FLAT = 3;
    public static final int TYPE_ROUND = 4;

    /**
     * Horizontal alignment against the anchor, used only by the above and below placements and by
     * their arrow drawables; it is separate from gravity.
     */
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_START = 1;
    public static final int ALIGN_END = 2;

    /**
     * The class's own gravity codes, stored by the builder; getGravity turns them into
     * android.view.Gravity values.
     */
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_START = 1;
    public static final int GRAVITY_END = 2;

    /**
     * Source-retained markers on the builder's int setters; they list no allowed values
     * themselves, so any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TooltipType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TooltipAlign {
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface TooltipGravity {
    }

    public int align;
    public View anchorView;
    public int backgroundColor;
    public Context context;
    public float cornerRadius;
    public int gravity;
    public int offsetX;
    public int offsetY;
    public ViewGroup parent;
    public Spannable spannable;
    public String text;
    public int type;
    public int textSize;
    public int textColor;
    public boolean showArrow;

    /**
     * Copies the builder's values once, so setter calls on the builder after this do not change
     * the built config, though the views, context and spannable are the same objects.
     */
    public TooltipConfig(TooltipBuilder tooltipBuilder) {
        context = TooltipBuilder.getContext(tooltipBuilder);
        anchorView = TooltipBuilder.getAnchorView(tooltipBuilder);
        parent = TooltipBuilder.getParentView(tooltipBuilder);
        text = TooltipBuilder.getText(tooltipBuilder);
        type = TooltipBuilder.getType(tooltipBuilder);
        align = TooltipBuilder.getAlign(tooltipBuilder);
        offsetX = TooltipBuilder.getOffsetX(tooltipBuilder);
        offsetX = TooltipBuilder.getOffsetX(tooltipBuilder);
        offsetY = TooltipBuilder.getOffsetY(tooltipBuilder);
        showArrow = TooltipBuilder.isShowArrow(tooltipBuilder);
        backgroundColor = TooltipBuilder.getBackgroundColor(tooltipBuilder);
        textColor = TooltipBuilder.getTextColor(tooltipBuilder);
        cornerRadius = TooltipBuilder.getCornerRadius(tooltipBuilder);
        gravity = TooltipBuilder.getGravity(tooltipBuilder);
        spannable = TooltipBuilder.getSpannable(tooltipBuilder);
        textSize = TooltipBuilder.getTextSize(tooltipBuilder);
    }

    public boolean isAlignCenter() {
        return ALIGN_CENTER == align;
    }

    public boolean isAlignStart() {
        return ALIGN_START == align;
    }

    public boolean isAlignEnd() {
        return ALIGN_END == align;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public int getAlign() {
        return align;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Context getContext() {
        return context;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public String getText() {
        return text;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public int getType() {
        return type;
    }

    /**
     * Any code other than START or END, including an out-of-range one, gives CENTER. Example: the
     * builder default GRAVITY_START yields Gravity.START.
     */
    public int getGravity() {
        switch (gravity) {
            case GRAVITY_START:
                return Gravity.START;
            case GRAVITY_END:
                return Gravity.END;
            case GRAVITY_CENTER:
            default:
                return Gravity.CENTER;
        }
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Inverted flag: the builder defaults showArrow to true, so a default config returns false
     * here.
     */
    public boolean isArrowHidden() {
        return !showArrow;
    }

    public boolean isTypeDefault() {
        return TYPE_DEFAULT == type;
    }

    public boolean isTypeCustom() {
        return TYPE_CUSTOM == type;
    }

    public boolean isTypeFlat() {
        return TYPE_FLAT == type;
    }

    public boolean isTypeRound() {
        return TYPE_ROUND == type;
    }

    /**
     * The one mutator on a built config; a new type changes both the placement in
     * TooltipPositioner and the arrow choice in TooltipDrawables.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Mutable builder whose setters each return this for chaining; the config reads its fields
     * through the static accessors below.
     */
    public static class TooltipBuilder {
        public Context context;
        public View anchorView;
        public ViewGroup parent;
        public boolean showArrow;
        public int offsetX;
        public int offsetY;
        public int align;
        public int type;
        public float cornerRadius;
        public String text;
        public Spannable spannable;
        public int backgroundColor;
        public int textColor;
        public int textSize;
        public int gravity;

        /**
         * Spannable variant, with text left null. Neither constructor sets cornerRadius, so it
         * stays 0 unless setCornerRadius is called.
         */
        public TooltipBuilder(Context context, View anchorView, ViewGroup parent, Spannable spannable, int type) {
            this.context = context;
            this.anchorView = anchorView;
            this.parent = parent;
            this.text = null;
            this.spannable = spannable;
            this.type = type;
            this.align = ALIGN_CENTER;
            this.offsetX = 0;
            this.offsetY = 0;
            this.showArrow = true;
            // Both colors are read from app resources at construction, so context must be non-null
            // here.
            this.backgroundColor = context.getResources().getColor(R.color.colorBackground);
            this.textColor = context.getResources().getColor(R.color.white);
            this.gravity = GRAVITY_START;
            this.textSize = 14;
        }

        /**
         * Plain-text variant: spannable is left null, and the other defaults match the constructor
         * above.
         */
        public TooltipBuilder(Context context, View anchorView, ViewGroup parent, String text, int type) {
            this.context = context;
            this.anchorView = anchorView;
            this.parent = parent;
            this.text = text;
            this.spannable = null;
            this.type = type;
            this.align = ALIGN_CENTER;
            this.offsetX = 0;
            this.offsetY = 0;
            this.showArrow = true;
            this.backgroundColor = context.getResources().getColor(R.color.colorBackground);
            this.textColor = context.getResources().getColor(R.color.white);
            this.gravity = GRAVITY_START;
            this.textSize = 14;
        }


        /**
         * The static accessors take the builder as a parameter and let the TooltipConfig
         * constructor copy each field.
         */
        public static Context getContext(TooltipBuilder builder) {
            return builder.context;
        }

        public static View getAnchorView(TooltipBuilder builder) {
            return builder.anchorView;
        }

        public static int getTextColor(TooltipBuilder builder) {
            return builder.textColor;
        }

        public static float getCornerRadius(TooltipBuilder builder) {
            return builder.cornerRadius;
        }

        public static int getGravity(TooltipBuilder builder) {
            return builder.gravity;
        }

        public static Spannable getSpannable(TooltipBuilder builder) {
            return builder.spannable;
        }

        public static int getTextSize(TooltipBuilder builder) {
            return builder.textSize;
        }

        public static ViewGroup getParentView(TooltipBuilder builder) {
            return builder.parent;
        }

        public static String getText(TooltipBuilder builder) {
            return builder.text;
        }

        public static int getType(TooltipBuilder builder) {
            return builder.type;
        }

        public static int getAlign(TooltipBuilder builder) {
            return builder.align;
        }

        public static int getOffsetX(TooltipBuilder builder) {
            return builder.offsetX;
        }

        public static int getOffsetY(TooltipBuilder builder) {
            return builder.offsetY;
        }

        public static boolean isShowArrow(TooltipBuilder builder) {
            return builder.showArrow;
        }

        public static int getBackgroundColor(TooltipBuilder builder) {
            return builder.backgroundColor;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public TooltipConfig build() {
            return new TooltipConfig(this);
        }

        /**
         * Unchecked: an int outside the ALIGN constants gives horizontal offset 0 in
         * TooltipPositioner and leaves the background unchanged in the down and up arrow paths of
         * TooltipDrawables.
         */
        public TooltipBuilder setAlign(@TooltipConfig.TooltipAlign int align) {
            this.align = align;
            return this;
        }

        public TooltipBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }


        public TooltipBuilder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public TooltipBuilder setGravity(@TooltipConfig.TooltipGravity int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TooltipBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public TooltipBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public TooltipBuilder setType(@TooltipConfig.TooltipType int type) {
            this.type = type;
            return this;
        }

        public TooltipBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }


        public TooltipBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TooltipBuilder setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

    }

}
