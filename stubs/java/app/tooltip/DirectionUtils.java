// Replaces the tooltip library's layout-direction helper (RxUI's tooltips, not served) that
// TooltipDrawables and TooltipPositioner ask whether the layout runs right to left: the default locale's
// layout direction.
package app.tooltip;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class DirectionUtils {

    private DirectionUtils() {
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
