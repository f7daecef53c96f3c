// Replacement of the ScrollIndicatorView of the ViewPagerIndicator library (not served): a horizontally
// scrolling row of tab views; the selected tab is reported to the transition listener.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ScrollIndicatorView extends HorizontalScrollView {

    /** Styles a tab view for how selected it is (1 selected, 0 not). */
    public interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    public final LinearLayout tabLayout;
    public OnTransitionListener transitionListener;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
    }

    public void select(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == position ? 1f : 0f);
            }
        }
        View selected = tabLayout.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
