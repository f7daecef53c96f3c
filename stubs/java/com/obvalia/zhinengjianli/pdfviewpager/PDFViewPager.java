// Replacement of PDFViewPager of the android-pdfviewpager library (not served; the app kept a copy in its
// own package): a ViewPager whose pages are the pages of a PDF file, shown by a pdfadapter.PdfViewAdapter.
package com.obvalia.zhinengjianli.pdfviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
