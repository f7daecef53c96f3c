// Replacement of the copy of subsampling-scale-image-view that the android-pdfviewpager library carried
// (the app kept it in its own package): the served library's zoomable image view under the app's name.
package com.obvalia.zhinengjianli.pdfviewpager.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
