/*
 * Runnable that scrolls the given ScrollView to its bottom when run; toggleAdvice posts it with a
 * 100 ms delay after revealing the example panel.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.view.View;
import android.widget.ScrollView;


public class ScrollDown implements Runnable {
    private final EditLongTextItemActivity activity;

    private final ScrollView scrollView;

    public ScrollDown(final EditLongTextItemActivity activity, final ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
