// Plain stand-in of the Umeng share SDK's image media (the share SDK is not served): it only holds
// the image the app hands to ShareAction, which sends nothing (see ShareAction).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;
    private final int resId;
    private final Bitmap bitmap;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    public int getResId() {
        return resId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
