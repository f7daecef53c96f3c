// Replacement of the IndicatorViewPager of the ViewPagerIndicator library (not served): joins a
// ScrollIndicatorView with a ViewPager of fragments. Member names are those the app calls.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {

    /** The pages as fragments and, for each, its tab view. */
    public abstract static class IndicatorFragmentPagerAdapter {
        public final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** The number of pages. */
        public abstract int c();

        /** The tab view of a page. */
        public abstract View l(int position, View convertView, ViewGroup container);

        /** The fragment of a page. */
        public abstract Fragment i(int position);

        /** The position of a page object, as PagerAdapter.getItemPosition. */
        public abstract int j(Object object);
    }

    public final ScrollIndicatorView indicator;
    public final ViewPager viewPager;

    public IndicatorViewPager(ScrollIndicatorView indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.select(position);
            }
        });
    }

    /** The gap between pages, in pixels. */
    public void s(int margin) {
        viewPager.setPageMargin(margin);
    }

    public void setAdapter(final IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(new FragmentPagerAdapter(adapter.fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return adapter.i(position);
            }

            @Override
            public int getCount() {
                return adapter.c();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return adapter.j(object);
            }
        });
        indicator.tabLayout.removeAllViews();
        for (int i = 0; i < adapter.c(); i++) {
            final int position = i;
            View tab = adapter.l(i, null, indicator.tabLayout);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            indicator.tabLayout.addView(tab);
        }
        indicator.select(viewPager.getCurrentItem());
    }
}
