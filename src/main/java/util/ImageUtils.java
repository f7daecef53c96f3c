/*
 * Composes a 6-inch print sheet from an ID photo, rotates bitmaps, and handles the paid photo. For
 * the paid photo, download resolves its URL and fetches the file with Glide. saveToAlbum then
 * decodes the file and writes three images to MediaStore, while sharePhoto wraps the file in a
 * FileProvider URI for the share chooser. Both listeners send load or decode failures to
 * showFailure. Toasts and SaveCallback.onSaved are posted to the UI thread.
 */
package util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.IDPhotoBean;

import java.io.File;

/**
 * ID-photo images: the 6-inch print sheet, rotation, and the paid photo saved to the album or
 * shared. sizeType 1 is 295x413 px (25x35 mm), 2 is 413x579 px (35x49 mm), both at 300 dpi.
 */
public class ImageUtils {

    // Paid (un-watermarked) photos by file name, beside the vendor's /take_pic_wm/ (the vendor host
    // of ApiClient.VENDOR_URL).
    private static final String PHOTO_URL = System.getProperty("zhinengjianli.baseUrl", "http://apicall.id-photo-verify.com/api") + "/take_pic/";

    // 6-inch photo paper (152x102 mm) at 300 dpi, landscape
    private static final int SHEET_WIDTH = 1800;
    /**
     * Pixel height of the landscape sheet. GAP is both the spacing between copies and the least
     * margin at each outer edge.
     */
    private static final int SHEET_HEIGHT = 1200;
    private static final int GAP = 20;

    public interface SaveCallback {
        void onSaved();
    }

    /**
     * As many copies of the photo as fit on a white 6-inch sheet, in a centred grid.
     */
    public static Bitmap createPrintLayout(Bitmap photo, int sizeType) {
        // Any sizeType other than 2 is laid out as 295x413. For type 1: cols = 1780/315 = 5 and
        // rows = 1180/433 = 2. left = (1800-1475-80)/2 = 122 and top = (1200-826-20)/2 = 177. For
        // type 2: cols = 1780/433 = 4, rows = 1180/599 = 1, left = 44 and top = 310.
        int w = sizeType == 2 ? 413 : 295;
        int h = sizeType == 2 ? 579 : 413;
        // (S - GAP) / (w + GAP) gives the largest n with n*w + (n+1)*GAP <= S. So n copies, the
        // gaps between them and a GAP margin on both sides all fit.
        int cols = (SHEET_WIDTH - GAP) / (w + GAP);
        int rows = (SHEET_HEIGHT - GAP) / (h + GAP);
        // The leftover width after copies and inner gaps is split evenly, so the grid is centred.
        // Integer division drops an odd pixel.
        int left = (SHEET_WIDTH - cols * w - (cols - 1) * GAP) / 2;
        int top = (SHEET_HEIGHT - rows * h - (rows - 1) * GAP) / 2;
        Bitmap sheet = Bitmap.createBitmap(SHEET_WIDTH, SHEET_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = left + c * (w + GAP);
                int y = top + r * (h + GAP);
                // A null source rect draws the whole photo scaled into the destination rect, so
                // the photo need not already be w by h.
                canvas.drawBitmap(photo, null, new Rect(x, y, x + w, y + h), null);
            }
        }
        return sheet;
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The matrix is applied with filtering. The returned bitmap is sized to the rotated
        // bounds, which are swapped at 90 or 270 degrees.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Downloads the paid photo and saves three images to the album: the photo as downloaded, the
     * photo at its print size, and the 6-inch print sheet.
     */
    public static void saveToAlbum(final BaseActivity activity, final IDPhotoBean bean, final SaveCallback callback) {
        download(activity, bean, new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                showFailure(activity);
                return false;
            }

            @Override
            public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // The downloaded file is decoded at full size. A null result means the file is not
                // a decodable image.
                Bitmap big = BitmapFactory.decodeFile(file.getPath());
                if (big == null) {
                    showFailure(activity);
                    return false;
                }
                // Only the exact string "413px * 579px" selects size type 2. Every other value,
                // null included, falls back to type 1.
                int sizeType = "413px * 579px".equals(bean.getPhotoSize()) ? 2 : 1;
                // The photo is stretched to the print size without keeping its aspect ratio. The
                // print sheet is built from this copy.
                Bitmap original = Bitmap.createScaledBitmap(big, sizeType == 2 ? 413 : 295, sizeType == 2 ? 579 : 413, true);
                String name = bean.getPhotoName() + "_" + bean.getTimeStamp();
                // The album titles share the name_timestamp base: "_big" is the decoded download,
                // no suffix is the print-size copy, and "_print" is the sheet.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), big, name + "_big", null);
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), original, name, null);
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), createPrintLayout(original, sizeType), name + "_print", null);
                // onSaved is posted to the UI thread, so the callback can touch views whichever
                // thread Glide reports on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSaved();
                    }
                });
                // Returning false lets Glide go on to notify the target created by submit().
                return false;
            }
        });
    }

    /**
     * Downloads the paid photo and offers it to the system share sheet.
     */
    public static void sharePhoto(final BaseActivity activity, IDPhotoBean bean) {
        download(activity, bean, new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                showFailure(activity);
                return false;
            }

            @Override
            public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // Under FileProvider's rules, this authority must match a declared provider, and
                // the downloaded file must lie in a path that provider exposes.
                Uri uri = FileProvider.getUriForFile(activity, "com.obvalia.zhinengjianli.fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/jpeg");
                // This grants the app picked in the chooser read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "分享"));
                return false;
            }
        });
    }

    private static void download(BaseActivity activity, IDPhotoBean bean, RequestListener<File> listener) {
        String url = bean.getPhotoUrl();
        // A value not starting with "http" (which also covers "https") is taken as a file name
        // under PHOTO_URL.
        if (!url.startsWith("http")) {
            url = PHOTO_URL + url;
        }
        // submit() starts the download with no view target, so the result reaches the caller only
        // through the listener.
        Glide.with(activity).downloadOnly().load(url).listener(listener).submit();
    }

    private static void showFailure(final BaseActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
