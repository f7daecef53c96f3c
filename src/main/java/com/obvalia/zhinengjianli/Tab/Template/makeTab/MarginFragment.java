package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;

import com.obvalia.zhinengjianli.Custom.MarginAndSizeScaleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import holder.HorizontalScaleHolder;
import holder.VerticalScaleHolder;

/**
 * Sets vertical and horizontal margin scales from one shared table of steps.
 */
public class MarginFragment extends BaseFragment {

    public MarginAndSizeScaleView verMargin;
    public MarginAndSizeScaleView horMargin;
    /**
     * Eleven steps from 0.25 to 1.75 in steps of 0.15. Index 5 is 1.0; for example, index 7 gives
     * 1.3. A selector index outside 0 to 10 throws.
     */
    public static final float[] marginScales = {0.25f, 0.4f, 0.55f, 0.7f, 0.85f, 1.0f, 1.15f, 1.3f, 1.45f, 1.6f, 1.75f};

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle saveInstanceState) {
        return R.layout.fragment_margin;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

    }

    @Override
    public void setRootView(View view) {
        verMargin = view.findViewById(R.id.verMargin);
        horMargin = view.findViewById(R.id.horMargin);

        verMargin.setTitleName(V(R.string.上下间距));
        horMargin.setTitleName(V(R.string.左右间距));

        verMargin.setListener(new MarginAndSizeScaleView.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                lt.c_2.f().o(new VerticalScaleHolder(marginScales[index]));
                // "vibrator" is the Context.VIBRATOR_SERVICE name. The 20 ms pulse confirms each
                // step.
                Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                vibrator.vibrate(20);
            }
        });

        horMargin.setListener(new MarginAndSizeScaleView.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                lt.c_2.f().o(new HorizontalScaleHolder(marginScales[index]));
                Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                vibrator.vibrate(20);
            }
        });

    }
}
