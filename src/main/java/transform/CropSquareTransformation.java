package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import u3.n0_2;

/**
 * An {@link BaseBitmapTransformation} that center crops an image into a square shape.
 */
public class CropSquareTransformation extends BaseBitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            TransformConstants.PACKAGE_NAME + ".CropSquareTransformation." + VERSION;

    /**
     * Set only inside transformBitmap. Before the first transform every instance has size 0 and
     * equals every other; afterwards equality and the key follow the last size used.
     */
    public int size;

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        final String data = ID + size;
        messageDigest.update(data.getBytes(k3.f_2.b));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull n3.e_2 pool,
                                  @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The square side is the larger requested dimension, so 300×200 gives 300.
        int size = Math.max(outWidth, outHeight);
        this.size = size;

        return n0_2.b(pool, toTransform, size, size);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropSquareTransformation) {
            return ((CropSquareTransformation) o).size == size;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -789843280 + size * 10;
    }

    @Override
    public String toString() {
        return "CropSquareTransformation(size=" + size + ")";
    }
}
