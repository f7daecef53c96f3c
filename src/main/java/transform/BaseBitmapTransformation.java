package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import k3.m_2;

import m3.v_2;

import h4.o_2;

/**
 * Bitmap transformations should extend this class.
 */
public abstract class BaseBitmapTransformation implements m_2<Bitmap> {
    /**
     * Final so subclasses only supply transformBitmap. The size check, original-size handling and
     * resource wrapping stay here.
     */
    @NonNull
    @Override
    public final v_2<Bitmap> b(@NonNull Context context,
                                    @NonNull v_2<Bitmap> resource,
                                    int outWidth,
                                    int outHeight) {
        if (!o_2.w(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        n3.e_2 pool = com.bumptech.glide.b_2.e(context).h();

        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so it is replaced by the source
        // bitmap's own size.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }

        Bitmap result = transformBitmap(context.getApplicationContext(), pool, bitmap, outWidth,
                outHeight);
        // A new resource is made only when the subclass returned a different bitmap; returning the
        // input keeps the original resource.
        if (!bitmap.equals(result)) {
            resource = u3.h_2.f(result, pool);
        }
        return resource;
    }

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull n3.e_2 pool, @NonNull Bitmap toTransform,
                                          int outWidth, int outHeight);

    public void copyDensity(@NonNull Bitmap source, @NonNull Bitmap target) {
        target.setDensity(source.getDensity());
    }

    /**
     * Equality and hashing must cover the same fields the digest does, so equal instances share
     * one cache key.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    @Override
    public abstract void a(@NonNull MessageDigest messageDigest);
}
