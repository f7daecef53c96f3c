/*
 * ViewPager whose swipe paging can be switched off through swipeEnabled, which starts false, so
 * pages change only from code until it is set true.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class NoScrollViewPage extends ViewPager {

    // 为false时禁止滑动
    public boolean swipeEnabled = false;

    public NoScrollViewPage(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Declining to intercept leaves touches to the page's own children, and returning false
        // from onTouchEvent means drags are never consumed as page swipes.
        if (!swipeEnabled) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        return super.onTouchEvent(ev);
    }

    public NoScrollViewPage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
