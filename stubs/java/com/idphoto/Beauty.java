// Plain stand-in of the ID-photo vendor's on-device beauty SDK (com.idphoto, not served). No face
// work (eyes, mouth, face shape, smoothing) is done and the vendor's intermediate result is not
// read. beauty() returns the source bitmap itself when the skin-whitening level is 0, else a
// brightened copy: each colour channel moves toward white by level x 4% (level 5 = 20%).
package com.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Beauty {
    public Bitmap beauty(FairLevel level, byte[] intermediateResult, Bitmap source) {
        int whiten = Math.max(0, Math.min(5, level.getSkinwhite()));
        if (source == null || whiten == 0) {
            return source;
        }
        float keep = 1f - whiten * 0.04f;
        float add = 255f * (1f - keep);
        ColorMatrix matrix = new ColorMatrix(new float[]{
                keep, 0, 0, 0, add,
                0, keep, 0, 0, add,
                0, 0, keep, 0, add,
                0, 0, 0, 1, 0});
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
