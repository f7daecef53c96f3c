/*
 * Bitmap and file helpers: choosing a decode sample size, copying an asset out to a file, and
 * taking the last part of a path.
 */
package util;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapFileUtils {

    /**
     * Expects outWidth and outHeight already filled in, for example by a bounds-only decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Doubles the factor while the half-size still meets both requests, so the decoded image
        // stays at least as large as requested. A 4000x3000 image with a 1000x750 request gives 4.
        if (height > requestHeight || width > requestWidth) {
            int heightRatio = height / 2;
            int widthRatio = width / 2;

            while (heightRatio / inSampleSize >= requestHeight
                    && widthRatio / inSampleSize >= requestWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Copies the asset in 1 KB chunks. Any failure comes out as an IOException, so true is the
     * only value returned.
     */
    public static boolean copyAssetToFile(Context context, String assetName, String targetPath) throws IOException {
        InputStream inputStream = context.getAssets().open(assetName);
        try {
            File file = new File(targetPath);
            file.createNewFile();
            // Opening the stream truncates any existing file, and the parent directory must
            // already exist.
            OutputStream fos = new FileOutputStream(new File(targetPath));
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
            } finally {
                // The nested finally blocks close both streams even when a read or write throws.
                fos.close();
            }
        } finally {
            inputStream.close();
        }
        return true;
    }

    public static String getFileName(final String src) {
        // Returns the text after the last '/'. The whole string comes back when there is no slash,
        // and an empty string when the path ends in one.
        return src.substring(src.lastIndexOf('/') + 1);
    }
}
