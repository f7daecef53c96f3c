package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import u3.n0_2;

/**
 * Has no fields, so all instances are equal, with a constant hash and a digest of the ID alone.
 */
@Deprecated
public class CropCircleTransformation extends BaseBitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            TransformConstants.PACKAGE_NAME + ".CropCircleTransformation." + VERSION;

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull n3.e_2 pool,
                                  @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return n0_2.d(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return 1288474723;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(k3.f_2.b));
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }
}
