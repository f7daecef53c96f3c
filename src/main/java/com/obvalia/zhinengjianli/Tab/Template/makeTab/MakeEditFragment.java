/*
 * Hosts a two-page ViewPager whose page 0 is a StyleEditFragment and page 1 is an
 * EditBasicFragment, with two tab labels above it. setRootView builds the pager and wires both
 * directions of sync: tapping a tab scrolls the pager, and any page change (tap or swipe) updates
 * which tab is selected. refreshEdit pushes a refresh into both child pages and relies on
 * setRootView having already created them.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import adapter.FragmentListPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.location.AppLogger;
import app.util2.DebouncedClickListener;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MakeEditFragment extends BaseFragment {

    public ViewPager viewPager;
    public TextView styleTagBtn, basicTagBtn;

    /**
     * Kept as fields so refreshEdit can reach the same instances that were handed to the pager
     * adapter.
     */
    public StyleEditFragment styleFragment;
    public EditBasicFragment skillFragment;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle saveInstanceState) {
        return R.layout.make_edit_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

    }

    @Override
    public void setRootView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        styleTagBtn = view.findViewById(R.id.styleTagBtn);
        basicTagBtn = view.findViewById(R.id.basicTagBtn);
        // The pager opens on page 0, so the style tab starts selected to match it.
        styleTagBtn.setSelected(true);

        List<Fragment> fragments = new ArrayList<>();
        styleFragment = new StyleEditFragment();
        skillFragment = new EditBasicFragment();
        fragments.add(styleFragment);
        fragments.add(skillFragment);
        // The order of the list fixes the page indices, 0 for style and 1 for basic, which the
        // listener and both tab click handlers below rely on.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as tab taps, so selection always follows the visible
                // page; for example, swiping to page 1 selects the basic tab and clears the style
                // tab.
                styleTagBtn.setSelected(position == 0);
                basicTagBtn.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        styleTagBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only the pager is moved here; the page change listener then updates the tab
                // selection.
                viewPager.setCurrentItem(0, true);
            }
        });

        basicTagBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewPager.setCurrentItem(1, true);
            }
        });

    }

    /**
     * The child fragments are created only in setRootView, so calling this earlier would hit null
     * fields.
     */
    public void refreshEdit() {
        AppLogger.error("======== udpate edit");
        styleFragment.refreshState();
        skillFragment.refreshState();
    }
}
