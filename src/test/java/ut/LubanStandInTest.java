/*
 * Test of the image-compression stand-in (stubs/java/ut/f_2.java, replacing Luban): a large photo
 * becomes a smaller JPEG copy of at most 1280 px, and a file under ignoreBy is handed on as it is.
 */
package ut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.FileInputStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanStandInTest {

    private static File compress(Context context, String path, int ignoreKb, AtomicReference<Throwable> error)
            throws InterruptedException {
        final AtomicReference<File> out = new AtomicReference<>();
        final boolean[] started = new boolean[1];
        f_2.n(context).p(path).l(ignoreKb).t(new g_2() {
            @Override
            public void a() {
                started[0] = true;
            }

            @Override
            public void b(File file) {
                out.set(file);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        }).m();
        assertTrue(started[0]);
        long end = System.currentTimeMillis() + 20000;
        while (out.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return out.get();
    }

    @Test
    public void largePhotoBecomesSmallerJpeg() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap big = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        int[] row = new int[2000];
        for (int y = 0; y < 1500; y++) {
            for (int x = 0; x < 2000; x++) {
                row[x] = 0xFF000000 | (x * 255 / 2000) << 16 | (y * 255 / 1500) << 8 | random.nextInt(256);
            }
            big.setPixels(row, 0, 2000, 0, y, 2000, 1);
        }
        File source = new File(context.getCacheDir(), "source");
        try (FileOutputStream stream = new FileOutputStream(source)) {
            big.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }

        AtomicReference<Throwable> error = new AtomicReference<>();
        File out = compress(context, source.getPath(), 10, error);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull(out);
        assertNotEquals(source, out);
        assertTrue(out.getName().endsWith(".jpg"));
        assertTrue(out.length() + " < " + source.length(), out.length() < source.length());
        try (InputStream in = new FileInputStream(out)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(out)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(1280, bounds.outWidth);
        assertEquals(960, bounds.outHeight);
    }

    @Test
    public void smallFileIsHandedOnAndMissingFileIsAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File small = new File(context.getCacheDir(), "small.jpg");
        try (FileOutputStream stream = new FileOutputStream(small)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        AtomicReference<Throwable> error = new AtomicReference<>();
        assertEquals(small, compress(context, small.getPath(), 20, error));

        assertNull(compress(context, new File(context.getCacheDir(), "none").getPath(), 20, error));
        assertNotNull(error.get());
    }
}
