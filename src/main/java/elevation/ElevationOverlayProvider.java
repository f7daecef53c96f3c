package elevation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.v_2;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import o0.o0_2;

import u5.b_2;

/**
 * A helper class that allows components to easily calculate color overlays to apply to a component
 * through an elevation value.
 */
public class ElevationOverlayProvider {

    // Scale applied to the logarithm of the elevation in dp.
    public static final float LOG_ALPHA_SCALE = 4.5f;
    // Offset added to the scaled logarithm, in percent.
    public static final float ALPHA_OFFSET = 2f;

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayProvider(@NonNull Context context) {
        // Theme values are read once here; all four fields are final and fixed for the life of
        // this provider.
        this.elevationOverlayEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = l5.a_2.b(
                context, R.attr.elevationOverlayColor, 0);
        this.colorSurface = l5.a_2.b(context, R.attr.colorSurface, 0);
        // Density converts pixel elevation to dp. A density of zero or less makes every overlay
        // alpha zero.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Calculates the overlay alpha to apply for a component at the given elevation, i.e., to get
     * the appropriate overlay color, the alpha of the overlay color should be equal to the returned
     * value.
     */
    public int overlayAlpha(float elevation) {
        float alphaRatio = overlayAlphaFraction(elevation);
        // Scales the 0..1 fraction to 0..255. For example, a fraction of 0.0924 gives round(23.56)
        // = 24.
        return Math.round(alphaRatio * 255);
    }

    /**
     * Calculates the ratio interpolation between alpha 0 and 255 for the overlay at the given
     * elevation.
     */
    public float overlayAlphaFraction(float elevation) {
        // Zero or negative elevation gives no overlay. This also avoids dividing by a zero
        // density.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }
        float dp = elevation / displayDensity;
        // Example: 8 px at density 2 is 4 dp, and 4.5 * ln(1 + 4) + 2 ≈ 9.24 percent.
        float alphaPercent = LOG_ALPHA_SCALE * (float) Math.log1p(dp) + ALPHA_OFFSET;
        // Capped at 1 so that very large elevations cannot go past full opacity.
        return Math.min(alphaPercent / 100, 1);
    }

    /**
     * Composites the elevation overlay color atop the given {@code backgroundColor} at the
     * specified {@code elevation}, keeping the alpha of {@code backgroundColor}.
     */
    @ColorInt
    public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
        float alphaFraction = overlayAlphaFraction(elevation);
        // The background alpha is saved here. Blending is done on the color set to alpha 255, and
        // the saved alpha is put back at the end.
        int backgroundAlpha = Color.alpha(backgroundColor);
        int backgroundColorWithoutAlpha =
                o0_2.B(backgroundColor, 255);
        int compositeColorWithoutAlpha =
                l5.a_2.h(
                        backgroundColorWithoutAlpha, elevationOverlayColor, alphaFraction);
        return o0_2.B(
                compositeColorWithoutAlpha, backgroundAlpha);
    }

    /**
     * Composites the elevation overlay color atop the given {@code backgroundColor} at the
     * specified {@code elevation} + the given {@code view}'s parent's elevation.
     */
    @ColorInt
    public int compositeOverlayForView(
            @ColorInt int backgroundColor, float elevation, @NonNull View view) {
        // The parent's elevation is added to the given one. Because alpha grows with elevation,
        // nested surfaces get a stronger overlay until the cap.
        float parentAbsoluteElevation = getParentElevation(view);
        return compositeOverlay(backgroundColor, elevation + parentAbsoluteElevation);
    }

    /**
     * If enabled, composites an elevation overlay atop the given {@code backgroundColor} if the
     * {@code backgroundColor} matches the current set colorSurface value. If the {@code
     * backgroundColor} does not match the current colorSurface value, then the original {@code
     * backgroundColor} is returned.
     *
     * <p>If disabled, then the original {@code backgroundColor} is returned.
     */
    @ColorInt
    public int overlayIfSurface(@ColorInt int backgroundColor, float elevation) {
        // Both conditions must hold. With overlays off, or any color other than colorSurface, the
        // input is returned unchanged.
        return elevationOverlayEnabled && isColorSurface(backgroundColor)
                ? compositeOverlay(backgroundColor, elevation)
                : backgroundColor;
    }

    /**
     * Behaves the same as {@link #overlayIfSurface(int, float)}, but adds the given
     * {@code view}'s parent's elevation to {@code elevation}.
     */
    @ColorInt
    public int overlayIfSurfaceForView(
            @ColorInt int backgroundColor, float elevation, @NonNull View view) {
        float parentAbsoluteElevation = getParentElevation(view);
        return overlayIfSurface(backgroundColor, elevation + parentAbsoluteElevation);
    }

    /**
     * If enabled, composites an elevation overlay atop the current {@code colorSurface} set in this
     * provider at the given {@code elevation}. If disabled, the current {@code colorSurface} set
     * in this provider is returned.
     */
    @ColorInt
    public int surfaceOverlayColor(float elevation) {
        return overlayIfSurface(colorSurface, elevation);
    }

    /**
     * Behaves the same as {@link #surfaceOverlayColor}, but adds the given {@code view}'s
     * parent's elevation to {@code elevation}.
     */
    @ColorInt
    public int surfaceOverlayColorForView(float elevation, @NonNull View view) {
        float parentAbsoluteElevation = getParentElevation(view);
        return surfaceOverlayColor(elevation + parentAbsoluteElevation);
    }

    /**
     * Gets the parent elevation of the {@code view}.
     *
     * @see v_2#i(View)
     */
    public float getParentElevation(@NonNull View view) {
        return v_2.i(view);
    }

    public final boolean isColorSurface(@ColorInt int backgroundColor) {
        // The background goes through the same alpha-255 conversion as in compositeOverlay before
        // it is compared with colorSurface.
        return o0_2.B(backgroundColor, 255)
                == colorSurface;
    }

    @ColorInt
    public int getElevationOverlayColor() {
        return elevationOverlayColor;
    }

    @ColorInt
    public int getColorSurface() {
        return colorSurface;
    }

    /**
     * Returns the state of elevation overlays in the theme.
     */
    public boolean isThemeElevationOverlayEnabled() {
        return elevationOverlayEnabled;
    }
}
