// Replacement of BasePDFPagerAdapter of the android-pdfviewpager library (not served): a PagerAdapter over
// the pages of a PDF file, rendered with android.graphics.pdf.PdfRenderer into bitmaps; close() releases
// the file and the bitmaps.
package pdfadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public abstract class PdfAdapterBase extends PagerAdapter {
    /** Widest page bitmap, in pixels. */
    private static final int MAX_WIDTH = 2480;

    protected final Context context;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    protected PdfAdapterBase(Context context, String pdfPath) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // A missing or unreadable file shows no pages; so does a host without a PdfRenderer
            // (Robolectric's android-all cannot open one).
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** The page drawn on white, twice the screen's width wide (at most MAX_WIDTH). */
    protected Bitmap renderPage(int position) {
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        PdfRenderer.Page page = renderer.openPage(position);
        try {
            int width = Math.min(MAX_WIDTH, 2 * context.getResources().getDisplayMetrics().widthPixels);
            int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } finally {
            page.close();
        }
        bitmaps.put(position, bitmap);
        return bitmap;
    }

    protected void releasePage(int position) {
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap != null) {
            bitmap.recycle();
            bitmaps.remove(position);
        }
    }

    public void close() {
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.valueAt(i).recycle();
        }
        bitmaps.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            descriptor = null;
        }
    }
}
