/*
 * Hosts four style pages in a ViewPager (color, font, margin and position-size) with a row of four
 * text tabs above them. setRootView finds the pager and tabs and must run before initView.
 * initView builds the pages, attaches the adapter on the child fragment manager, and links tabs
 * and pager in both directions. A tab tap scrolls to its page, and a page change marks only the
 * matching tab as selected.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import adapter.FragmentListPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.zhinengjianli.R;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StyleTabFragment extends BaseFragment {

    public ViewPager viewPager;

    public TextView colorTab;
    public TextView marginTab;
    public TextView fontTab;
    public TextView photoTab;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list order fixes the page indices: 0 color, 1 font, 2 margin, 3
        // PositionSizeFragment. The tab listeners and onPageSelected below use these same numbers.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ColorFragment());
        fragments.add(new FontFragment());
        fragments.add(new MarginFragment());
        fragments.add(new PositionSizeFragment());

        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
                getChildFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);

        // 添加页面变化监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动过程中回调
            }

            @Override
            public void onPageSelected(int position) {
                // 新的页面被选择时回调
                colorTab.setSelected(position == 0);
                // fontTab is index 1 and marginTab index 2, following the page order rather than
                // the field declaration order.
                fontTab.setSelected(position == 1);
                marginTab.setSelected(position == 2);
                // photoTab corresponds to the PositionSizeFragment page at index 3.
                photoTab.setSelected(position == 3);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滚动状态改变时回调
            }
        });

        colorTab.setOnClickListener((View.OnClickListener) (v) -> viewPager.setCurrentItem(0, true));

        fontTab.setOnClickListener((View.OnClickListener) (v) -> viewPager.setCurrentItem(1, true));

        marginTab.setOnClickListener((View.OnClickListener) (v) -> viewPager.setCurrentItem(2, true));

        photoTab.setOnClickListener((View.OnClickListener) (v) -> viewPager.setCurrentItem(3, true));
    }

    @Override
    public int getLayoutId(@Nullable @org.jetbrains.annotations.Nullable LayoutInflater layoutInflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup viewGroup, @Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        return R.layout.color_margin_font_fragment;
    }

    @Override
    public void setRootView(View rootView) {
        viewPager = rootView.findViewById(R.id.view_pager);

        colorTab = rootView.findViewById(R.id.tv_color);
        // The color tab is marked by hand because the pager starts on page 0, and onPageSelected
        // fires only when the page changes.
        colorTab.setSelected(true);
        marginTab = rootView.findViewById(R.id.tv_margin);
        fontTab = rootView.findViewById(R.id.tv_font);
        photoTab = rootView.findViewById(R.id.tv_photo);
    }
}
