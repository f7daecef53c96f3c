/*
 * Computes where a tooltip's text view goes relative to its anchor, as a point in screen
 * coordinates adjusted by the configured offsets and the parent padding. computePosition measures
 * the text view, takes the anchor and parent bounds on screen, and hands off to one of four
 * placement methods by type. Each placement sets x first and may narrow the text view to fit the
 * parent's padded area by changing its layout width and measuring it again. Only then does it set
 * y, so y uses the height after any rewrap.
 */
package app.tooltip;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TooltipPositioner {
    /**
     * 计算位置
     *
     * @param textView 提示文本视图
     * @param config   配置
     * @return 位置
     */
    public static Point computePosition(TextView textView, TooltipConfig config) {
        Point point = new Point();
        ViewBounds anchorViewBounds = new ViewBounds(config.getAnchorView());
        ViewBounds parentBounds = new ViewBounds(config.getParent());
        // Gives the text view a measured size before any placement reads getMeasuredWidth or
        // getMeasuredHeight.
        textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A type outside the four cases leaves the point at (0, 0) before the offsets below are
        // applied.
        switch (config.getType()) {
            case TooltipConfig.TYPE_CUSTOM:
                point = computeBelowPosition(textView, config, anchorViewBounds, parentBounds);
                break;
            case TooltipConfig.TYPE_DEFAULT:
                point = computeAbovePosition(textView, config, anchorViewBounds, parentBounds);
                break;
            case TooltipConfig.TYPE_ROUND:
                point = computeRightPosition(textView, config, anchorViewBounds, parentBounds);
                break;
            case TooltipConfig.TYPE_FLAT:
                point = computeLeftPosition(textView, config, anchorViewBounds, parentBounds);
                break;
        }
        // Under right-to-left layout a positive offsetX moves the tooltip left, toward the start
        // side.
        point.x += DirectionUtils.isRtl() ? -config.getOffsetX() : config.getOffsetX();
        point.y += config.getOffsetY();
        // Example: fitWidthToParent with parent left 0 and padding 16 sets x to 16, and this step
        // brings it back to 0.
        point.x -= config.getParent().getPaddingLeft();
        point.y -= config.getParent().getPaddingTop();
        return point;
    }

    public static Point computeAbovePosition(TextView textView, TooltipConfig config, ViewBounds anchorViewBounds,
                                             ViewBounds parentBounds) {
        Point point = new Point();
        point.x = anchorViewBounds.left + computeHorizontalOffset(textView, config);

        if (config.isAlignCenter()) {
            fitWidthToParent(textView, config.getParent(), point, parentBounds);
        } else if (config.isAlignStart()) {
            clipRightEdge(textView, config.getParent(), point, anchorViewBounds, parentBounds);
        } else if (config.isAlignEnd()) {
            clipLeftEdge(textView, config.getParent(), point, anchorViewBounds, parentBounds);
        }

        // Read after the horizontal fit, because narrowing the view rewraps the text and raises
        // its measured height; reading it earlier would let the taller view overlap the anchor's
        // top.
        point.y = anchorViewBounds.top - textView.getMeasuredHeight();

        return point;
    }

    public static Point computeBelowPosition(TextView textView, TooltipConfig config, ViewBounds anchorViewBounds,
                                             ViewBounds parentBounds) {
        Point point = new Point();
        point.x = anchorViewBounds.left + computeHorizontalOffset(textView, config);

        if (config.isAlignCenter()) {
            fitWidthToParent(textView, config.getParent(), point, parentBounds);
        } else if (config.isAlignStart()) {
            clipRightEdge(textView, config.getParent(), point, anchorViewBounds, parentBounds);
        } else if (config.isAlignEnd()) {
            clipLeftEdge(textView, config.getParent(), point, anchorViewBounds, parentBounds);
        }

        // A placement below needs no height, so y is just the anchor's bottom edge.
        point.y = anchorViewBounds.bottom;

        return point;
    }

    public static Point computeLeftPosition(TextView textView, TooltipConfig config, ViewBounds anchorViewBounds,
                                            ViewBounds parentBounds) {
        Point point = new Point();
        point.x = anchorViewBounds.left - textView.getMeasuredWidth();

        clipLeftToTarget(textView, config.getParent(), point, anchorViewBounds, parentBounds);

        point.y = anchorViewBounds.top + computeVerticalOffset(textView, config);

        return point;
    }

    public static Point computeRightPosition(TextView textView, TooltipConfig config, ViewBounds anchorViewBounds,
                                             ViewBounds parentBounds) {
        Point point = new Point();
        point.x = anchorViewBounds.right;

        clipRightToTarget(textView, config.getParent(), point, anchorViewBounds, parentBounds);

        point.y = anchorViewBounds.top + computeVerticalOffset(textView, config);

        return point;
    }

    /**
     * Example for CENTER: anchor width 100 and text width 160 give (100 - 160) / 2 = -30, so the
     * text overhangs the anchor by 30 on each side, while END gives -60 and lines up the right
     * edges. Integer division truncates an odd difference.
     */
    public static int computeHorizontalOffset(View textView, TooltipConfig config) {
        switch (config.getAlign()) {
            case TooltipConfig.ALIGN_START:
            default:
                return 0;
            case TooltipConfig.ALIGN_END:
                return config.getAnchorView().getWidth() - textView.getMeasuredWidth();
            case TooltipConfig.ALIGN_CENTER:
                return (config.getAnchorView().getWidth() - textView.getMeasuredWidth()) / 2;
        }
    }

    /**
     * Centers the text on the anchor vertically: anchor height 40 and text height 60 give -10.
     */
    public static int computeVerticalOffset(View textView, TooltipConfig config) {
        return (config.getAnchorView().getHeight() - textView.getMeasuredHeight()) / 2;
    }

    /**
     * Acts only when the text is wider than the parent's content width; the view then starts at
     * the parent's padded left and takes exactly that width. Example: parent width 300 with
     * padding 10 on each side gives maxWidth 280, so a 320-wide text is cut to 280.
     */
    public static void fitWidthToParent(TextView textView, ViewGroup parent, Point point, ViewBounds parentBounds) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        int maxWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (textView.getMeasuredWidth() > maxWidth) {
            point.x = parentBounds.left + parent.getPaddingLeft();
            layoutParams.width = maxWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            measureWithFixedWidth(textView, maxWidth);
        }
    }

    public static void measureWithFixedWidth(TextView textView, int width) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.measure(widthSpec, heightSpec);
    }

    public static void clipRightEdge(TextView textView, ViewGroup parent, Point point, ViewBounds anchorViewBounds,
                                     ViewBounds parentBounds) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        int maxRight = parentBounds.right - parent.getPaddingRight();
        // Example: parent right 400 and padding 16 give maxRight 384. With x at the anchor's left
        // of 300 and text width 150, 450 exceeds 384, so the width becomes 84 while x stays.
        if (point.x + textView.getMeasuredWidth() > maxRight) {
            layoutParams.width = maxRight - anchorViewBounds.left;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            measureWithFixedWidth(textView, layoutParams.width);
        }
    }

    public static void clipLeftEdge(TextView textView, ViewGroup parent, Point point, ViewBounds anchorViewBounds,
                                    ViewBounds parentBounds) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        int minLeft = parentBounds.left + parent.getPaddingLeft();
        // Example: minLeft 16, anchor right 100 and text width 150 give x = -50. The view then
        // starts at 16 with width 84, so its right edge stays on the anchor's right edge.
        if (point.x < minLeft) {
            int maxRight = anchorViewBounds.right;
            int newWidth = maxRight - minLeft;
            point.x = minLeft;

            layoutParams.width = newWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            measureWithFixedWidth(textView, layoutParams.width);
        }
    }

    public static void clipLeftToTarget(TextView textView, ViewGroup parent, Point point, ViewBounds anchorViewBounds,
                                        ViewBounds parentBounds) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        int minLeft = parentBounds.left + parent.getPaddingLeft();
        // Shifts and narrows only when the view would start left of the padded parent; its right
        // edge then stays on the anchor's left edge.
        if (point.x < minLeft) {
            int newWidth = anchorViewBounds.left - minLeft;
            point.x = minLeft;

            layoutParams.width = newWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            measureWithFixedWidth(textView, layoutParams.width);
        }
    }

    public static void clipRightToTarget(TextView textView, ViewGroup parent, Point point, ViewBounds anchorViewBounds,
                                         ViewBounds parentBounds) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        // Width from the anchor's right edge to the padded parent right. It is applied only when
        // the measured view would cross that edge, and x is never moved.
        int newWidth = parentBounds.right - parent.getPaddingRight() - anchorViewBounds.right;

        int maxRight = parentBounds.right - parent.getPaddingRight();
        if (point.x + textView.getMeasuredWidth() > maxRight) {
            layoutParams.width = newWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            measureWithFixedWidth(textView, layoutParams.width);
        }
    }
}
