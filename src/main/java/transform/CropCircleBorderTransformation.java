/*
 * Crops an image to a circle at the requested size with Glide's circle crop, then strokes a border
 * ring around its edge. Border width and colour define equality, the hash and the cache key. The
 * no-argument constructor uses a 4-unit width passed through Utils.toDp and opaque black.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import jp.wasabeef.glide.transformations.internal.Utils;

/**
 * Crops an image inside of a circle with a border.
 */
public class CropCircleBorderTransformation extends BaseBitmapTransformation {
    public static final int VERSION = 1;
    public static final String ID = TransformConstants.PACKAGE_NAME + ".CropCircleWithBorderTransformation." + VERSION;
    public final int borderSize;
    public final int borderColor;

    public CropCircleBorderTransformation() {
        // 图片边描边粗细
        borderSize = Utils.toDp(4);
        // 描边颜色
        borderColor = 0xFF000000;
    }

    /**
     * Border size is a stroke width in pixels; border colour is an ARGB int.
     */
    public CropCircleBorderTransformation(int borderSize, @ColorInt int borderColor) {
        this.borderSize = borderSize;
        this.borderColor = borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID, then border size, then colour, as decimal text.
        String data = ID + borderSize + borderColor;
        messageDigest.update(data.getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cropped bitmap comes from the pool at outWidth by outHeight, and the border is drawn
        // straight onto it.
        Bitmap source = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        copyDensity(toTransform, source);
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(source);
        // A stroke is centred on its path, so the radius is pulled in by half the border to keep
        // the ring inside the image. For 200x200 with border 8, the radius is 96 and the ring
        // covers 92..100.
        float radius = Math.max(outWidth, outHeight) / 2.0f - borderSize / 2.0f;
        canvas.drawCircle(outWidth / 2.0f, outHeight / 2.0f, radius, paint);
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropCircleBorderTransformation) {
            CropCircleBorderTransformation other = (CropCircleBorderTransformation) o;
            return other.borderSize == borderSize && other.borderColor == borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 882652245;
        hash += borderSize * 100;
        // Opaque colours are negative ints, so this sum can go below the base and may wrap.
        hash += borderColor;
        hash += 10;
        return hash;
    }
}
