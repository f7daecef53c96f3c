package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A transformation that combine a new color filter.
 */
public class ColorFilterTransformation extends BaseBitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            TransformConstants.PACKAGE_NAME + ".ColorFilterTransformation." + VERSION;

    public final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull n3.e_2 pool,
                                  @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Same size as the source. It keeps the source config, falling back to ARGB_8888 when
        // getConfig returns null.
        Bitmap bitmap = pool.f(
                toTransform.getWidth(),
                toTransform.getHeight(),
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP paints the color only where the source has pixels, so transparent areas stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransformation
                && ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        // Derived from the same field that equals compares.
        return 705373712 + color * 10;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // The color is appended to ID so each color gets its own cache key.
        String data = ID + color;
        messageDigest.update(data.getBytes(k3.f_2.b));
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(" +
                "color=" + color +
                ")";
    }
}
