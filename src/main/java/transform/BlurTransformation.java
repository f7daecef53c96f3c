/*
 * Blurs an image after shrinking it by an integer sampling factor. It draws the source scaled down
 * into a pooled ARGB_8888 bitmap, then blurs it with RenderScript and falls back to a Java blur if
 * RenderScript fails. The result stays at the reduced size rather than the requested output size.
 * Radius and sampling define equality, the hash and the cache key.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * A transformation that downsamples an image and applies a blur.
 */
public class BlurTransformation extends BaseBitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            TransformConstants.PACKAGE_NAME + ".BlurTransformation." + VERSION;

    public static final int DEFAULT_RADIUS = 25;
    public static final int DEFAULT_SAMPLING = 1;

    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key is the ID followed by radius and sampling as decimal text.
        String id = ID + radius + sampling;
        messageDigest.update(id.getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                  @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Sampling must be at least 1, because zero makes this division throw. A 1000x600 source
        // with sampling 4 gives a 250x150 bitmap.
        final int scaledWidth = toTransform.getWidth() / sampling;
        final int scaledHeight = toTransform.getHeight() / sampling;
        final Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling shrinks the full-size source into the smaller bitmap.
        // The filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        Bitmap blurred;
        // RenderScript is tried first. On RSRuntimeException the Java blur runs instead on the
        // same bitmap.
        try {
            blurred = RSBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            blurred = FastBlur.blur(bitmap, radius, true);
        }

        return blurred;
    }

    @Override
    public boolean equals(Object o) {
        // Equal exactly when both radius and sampling match.
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Puts radius and sampling on a fixed base, so radius 25 with sampling 1 adds 25010.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
