// Replacement of TagView of the flowlayout-lib library (not served): the frame a TagFlowLayout wraps each
// tag's view in (the tag view is its child 0).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {
    public TagView(Context context) {
        super(context);
    }
}
