package util;

import android.graphics.Bitmap;

public class BitmapScaler {

    /**
     * Returns a new bitmap of exactly width × height, filtered.
     */
    public static Bitmap scale(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
