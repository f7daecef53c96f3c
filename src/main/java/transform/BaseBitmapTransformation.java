/*
 * Base for Glide bitmap transformations. It checks the requested size, resolves the original size
 * to the bitmap's own, and passes the bitmap with the shared pool to the subclass. It wraps the
 * result in a new pooled resource only when a different bitmap comes back. Subclasses must give
 * equals, hashCode and a disk cache key, which Glide uses to tell transformations apart in its
 * caches.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;

/**
 * Bitmap transformations should extend this class.
 */
public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context,
                                    @NonNull Resource<Bitmap> resource,
                                    int outWidth,
                                    int outHeight) {
        // Glide accepts positive sizes or Target.SIZE_ORIGINAL. Anything else is rejected before
        // any bitmap work is done.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so the source's own width or height is used
        // instead.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }

        Bitmap result = transformBitmap(context.getApplicationContext(), pool, bitmap, outWidth,
                outHeight);
        // If the subclass returned the same bitmap, the caller's resource is passed back
        // unchanged. Otherwise the new bitmap is wrapped with the pool so Glide can recycle it
        // later.
        if (!bitmap.equals(result)) {
            resource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, pool);
        }
        return resource;
    }

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform,
                                          int outWidth, int outHeight);

    /**
     * Keeps the source's density so the new bitmap draws at the same on-screen size.
     */
    public void copyDensity(@NonNull Bitmap source, @NonNull Bitmap target) {
        target.setDensity(source.getDensity());
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    @Override
    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
