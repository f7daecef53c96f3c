// Replacement of FlowLayout of the flowlayout-lib library (not served): children laid out in rows that
// wrap at the right edge, handed on to the served FlexboxLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class FlowLayout extends FlexboxLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }
}
