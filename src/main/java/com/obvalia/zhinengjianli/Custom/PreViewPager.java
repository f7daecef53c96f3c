package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import d.m0_2;
import d.o0_2;

import pt.d_2;

/**
 * A plain ViewPager subclass that adds no behavior of its own.
 */
public class PreViewPager extends ViewPager {

    public PreViewPager(@m0_2 @d_2 Context context) {
        super(context);
    }

    public PreViewPager(@m0_2 @d_2 Context context, @o0_2 @pt.e_2 AttributeSet attrs) {
        super(context, attrs);
    }

}
