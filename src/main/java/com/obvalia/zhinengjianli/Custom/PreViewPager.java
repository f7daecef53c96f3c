/*
 * ViewPager subclass that adds no behaviour of its own; its two constructors cover creation in
 * code and inflation from XML attributes.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class PreViewPager extends ViewPager {

    public PreViewPager(@NonNull @NotNull Context context) {
        super(context);
    }

    public PreViewPager(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
