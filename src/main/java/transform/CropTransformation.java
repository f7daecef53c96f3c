package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link BaseBitmapTransformation} that scales an image to cover the given
 * width and height and crops it horizontally centered, vertically by the crop type.
 */
public class CropTransformation extends BaseBitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            TransformConstants.PACKAGE_NAME + ".CropTransformation." + VERSION;

    /**
     * The types of cropping that can be performed.
     */
    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    public int width;

    public int height;

    public CropType cropType;

    public CropTransformation(int width, int height) {
        this(width, height, CropType.CENTER);
    }

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Width, height and crop type are appended so each combination gets its own key.
        String data = ID + width + height + cropType;
        messageDigest.update(data.getBytes(k3.f_2.b));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull n3.e_2 pool,
                                  @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Zero means the source's own size. This overwrites the fields, so equality, hash and
        // digest afterwards reflect the resolved size.
        width = (width == 0) ? toTransform.getWidth() : width;
        height = (height == 0) ? toTransform.getHeight() : height;

        Bitmap.Config config =
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap toReuse = pool.f(
                width, height, config);

        toReuse.setHasAlpha(true);
        // Scales to cover, taking the larger ratio so both sides reach at least the target. For
        // 400×200 into 100×100, max(0.25, 0.5) = 0.5, giving 200×100.
        float scale = Math.max((float) width / toTransform.getWidth(),
                (float) height / toTransform.getHeight());

        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        // Always centred horizontally; in the example above, left is (100 - 200) / 2 = -50.
        float left = (width - scaledWidth) / 2;
        float top = computeOffset(scaledHeight);

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        copyDensity(toTransform, toReuse);
        Canvas canvas = new Canvas(toReuse);
        // A null source rect draws the whole bitmap, and parts outside the target are clipped.
        canvas.drawBitmap(toTransform,
                null,
                targetRect,
                null);
        return toReuse;
    }

    /**
     * Sets the vertical placement of the scaled image. With height 100 and scaledHeight 300, TOP
     * gives 0, CENTER -100 and BOTTOM -200.
     */
    public final float computeOffset(float scaledHeight) {
        switch (cropType) {
            case TOP:
                return 0;
            case CENTER:
                return (height - scaledHeight) / 2;
            case BOTTOM:
                return height - scaledHeight;
            default:
                return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropTransformation) {
            CropTransformation other = (CropTransformation) o;
            return other.width == width
                    && other.height == height
                    && other.cropType == cropType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares.
        return -1462327117 + width * 100000 + height * 1000 + cropType.ordinal() * 10;
    }

    @Override
    public String toString() {
        return "CropTransformation(width=" + width + ", height=" + height
                + ", cropType=" + cropType + ")";
    }
}
