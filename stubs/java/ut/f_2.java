// Stand-in of the Luban image-compression library (not served), under the scrambled names the
// app's code uses: ut.f_2 = Luban and its builder in one (n = with, p = load, l = ignoreBy,
// t = setCompressListener, m = launch). Own code over android.graphics:
//  - a file of at most ignoreBy KB (default 100) is handed on as it is;
//  - any other image is decoded, scaled down so that its longer side is at most 1280 px (if it is
//    larger), and written as a JPEG copy of quality 80 to <cache dir>/luban/<time>.jpg.
// The listener gets a() at once, then b(file) or onError(e) on the main thread; the decoding and
// writing run on a worker thread.
package ut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class f_2 {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private g_2 listener;

    private f_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** with(context) */
    public static f_2 n(Context context) {
        return new f_2(context);
    }

    /** load(path) */
    public f_2 p(String path) {
        this.path = path;
        return this;
    }

    /** ignoreBy(kb): files of at most this many KB are not compressed. */
    public f_2 l(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    /** setCompressListener(listener) */
    public f_2 t(g_2 listener) {
        this.listener = listener;
        return this;
    }

    /** launch(): compresses on a worker thread and reports to the listener. */
    public void m() {
        final g_2 l = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        if (l != null) {
            l.a();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                Throwable error = null;
                try {
                    result = compress();
                } catch (Throwable e) {
                    error = e;
                }
                if (l == null) {
                    return;
                }
                final File file = result;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            l.onError(failure);
                        } else {
                            l.b(file);
                        }
                    }
                });
            }
        }, "luban-standin").start();
    }

    /** Does the work of launch() on the calling thread. */
    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such file: " + path);
        }
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
