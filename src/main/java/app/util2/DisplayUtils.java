/*
 * Reports screen size in pixels, converts dp and sp to pixels through the display metrics, and
 * returns tinted copies of drawable resources.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

public class DisplayUtils {
    public static int getScreenHeight(Context ct){
       final DisplayMetrics metrics = ct.getResources().getDisplayMetrics();
        final float Density = metrics.density;
        return metrics.heightPixels ;
    }

    public static int getScreenWidth(Context ct){
        final DisplayMetrics metrics = ct.getResources().getDisplayMetrics();
        final float Density = metrics.density;
        return metrics.widthPixels ;
    }

    /**
     * The float result is truncated, not rounded; e.g. 10 dp at density 2.75 gives 27.5 and
     * returns 27.
     */
    public static int dpToPx(Context ct, int dp) {
        DisplayMetrics displayMetrics = ct.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics);
        return px;
    }

    /**
     * The same conversion without a context, at the device's density.
     */
    public static int dpToPx(float dp) {
        // Reads the system resources' metrics, so no Context is needed; truncated like the
        // overload above.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static Drawable tintDrawable(Context ct, int drawableId, int color) {
        // mutate() gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(androidx.core.content.ContextCompat.getDrawable(ct, drawableId)).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public static int spToPx(Context context, float sp) {
        // sp also applies the user's font-size scale, so it can yield more pixels than the same
        // dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
