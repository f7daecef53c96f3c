// Replacement of PDFPagerAdapter of the android-pdfviewpager library (not served): each page of the PDF in
// a zoomable SubsamplingScaleImageView. Built with PdfAdapterBuilder(context).setPdfPath(path).create().
package pdfadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.obvalia.zhinengjianli.pdfviewpager.subscaleview.SubsamplingScaleImageView;

/**
 * Each page is a bitmap rendered once and shown in a SubsamplingScaleImageView, whose own gestures
 * give the zoom. The builder takes no PdfScale, unlike the library's, which zooms every page to
 * the scale it is given.
 */
public class PdfViewAdapter extends PdfAdapterBase {

    public PdfViewAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout pageContainer = new FrameLayout(context);
        SubsamplingScaleImageView pageView = new SubsamplingScaleImageView(context);
        pageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        pageView.setImage(ImageSource.cachedBitmap(renderPage(position)));
        pageContainer.addView(pageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(pageContainer);
        return pageContainer;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        FrameLayout pageContainer = (FrameLayout) object;
        ((SubsamplingScaleImageView) pageContainer.getChildAt(0)).recycle();
        container.removeView(pageContainer);
        releasePage(position);
    }

    public static class PdfAdapterBuilder {
        private final Context context;
        private String pdfPath = "";

        public PdfAdapterBuilder(Context context) {
            this.context = context;
        }

        public PdfAdapterBuilder setPdfPath(String pdfPath) {
            this.pdfPath = pdfPath;
            return this;
        }

        public PdfViewAdapter create() {
            return new PdfViewAdapter(context, pdfPath);
        }
    }
}
