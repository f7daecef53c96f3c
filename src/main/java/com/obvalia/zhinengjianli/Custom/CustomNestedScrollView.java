/*
 * Wraps NestedScrollView so that touch scrolling can be switched off. While scrollAble is false,
 * which is the default, the view neither intercepts touches nor handles them. Children still
 * receive their events, and unconsumed touches go back up to the parent. setScrollAble(true)
 * restores the normal behavior.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;

public class CustomNestedScrollView extends NestedScrollView {
    public boolean scrollAble = false;

    public CustomNestedScrollView(@NonNull @NotNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomNestedScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Not intercepting keeps drags from being taken away from child views while scrolling is
        // off.
        if (this.scrollAble) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.scrollAble) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setScrollAble(boolean issetscrollable) {
        this.scrollAble = issetscrollable;
    }
}
