/*
 * Hosts a two-page ViewPager with a template list on page 0 and a CoverFragment on page 1, plus
 * two tab labels. The selected template index and letter flag come in through the constructors and
 * are saved to and read back from the instance state, so they survive the fragment being
 * recreated. setRootView finds the views and sets the initial tab state; initView then builds the
 * pages and listeners and needs those views to be in place already.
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

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ThemeFragment extends BaseFragment {

    public TextView coverTab, templateTab;
    public ViewPager viewPager;

    /**
     * The template index passed to the list page; it is ignored in letter mode.
     */
    public int selectTemplateIndex;
    public boolean isLetter;

    /**
     * Needed so the framework can recreate the fragment; the fields then come back from the saved
     * state in onCreate.
     */
    public ThemeFragment() {

    }

    public ThemeFragment(int selectTemplateIndex) {
        this.selectTemplateIndex = selectTemplateIndex;
    }

    public ThemeFragment(int selectTemplateIndex, boolean isLetter) {
        this.selectTemplateIndex = selectTemplateIndex;
        this.isLetter = isLetter;
    }

    private static final String KEY_SELECT_TEMPLATE_INDEX = "selectTemplateIndex";
    private static final String KEY_IS_LETTER = "isLetter";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved values take precedence on recreation; the current field value is only the
            // default when a key is missing.
            selectTemplateIndex = savedInstanceState.getInt(KEY_SELECT_TEMPLATE_INDEX, selectTemplateIndex);
            isLetter = savedInstanceState.getBoolean(KEY_IS_LETTER, isLetter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECT_TEMPLATE_INDEX, selectTemplateIndex);
        outState.putBoolean(KEY_IS_LETTER, isLetter);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.make_theme_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        // Letter mode builds the list with the boolean constructor and ignores
        // selectTemplateIndex; otherwise the index is passed on.
        fragments.add(isLetter ? new ThemeListFragment(true) : new ThemeListFragment(selectTemplateIndex));
        fragments.add(new CoverFragment());

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in sync with swipes as well as taps: page 0 selects the template
                // tab and page 1 the cover tab.
                templateTab.setSelected(position == 0);
                coverTab.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping coverTab runs showTemplatePage, which moves to page 1, the CoverFragment;
        // tapping templateTab runs showCoverPage, which moves to page 0, the list.
        coverTab.setOnClickListener(view -> showTemplatePage(view));
        templateTab.setOnClickListener(view -> showCoverPage(view));
    }

    @Override
    public void setRootView(View view) {
        coverTab = view.findViewById(R.id.tv_cover);
        templateTab = view.findViewById(R.id.tv_template);
        viewPager = view.findViewById(R.id.view_pager);
        // The pager opens on page 0, so the template tab starts selected.
        templateTab.setSelected(true);

        if (isLetter) {
            // Only the tab is hidden; initView still adds the cover page, so it can still be
            // reached by swiping.
            coverTab.setVisibility(View.GONE);
        }
    }

    private void showTemplatePage(View view) {
        viewPager.setCurrentItem(1, true);
    }

    private void showCoverPage(View view) {
        viewPager.setCurrentItem(0, true);
    }
}
