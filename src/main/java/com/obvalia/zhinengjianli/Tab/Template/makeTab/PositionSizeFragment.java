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

import holder.SizeScaleHolder;
import holder.TemplateHolder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reuses the margin layout. Its two selectors are relabeled as vertical position and photo size.
 */
public class PositionSizeFragment extends BaseFragment {

    public MarginAndSizeScaleView verMargin;
    public MarginAndSizeScaleView horMargin;
    /**
     * Size steps by 0.05 from 0.75 to 1.25, and position steps by 0.15 from 0.25 to 1.75. Index 5
     * is 1.0 in both tables.
     */
    public static final float[] sizeScales = {0.75f, 0.8f, 0.85f, 0.9f, 0.95f, 1.0f, 1.05f, 1.1f, 1.15f, 1.2f, 1.25f};
    public static final float[] positionScales = {0.25f, 0.4f, 0.55f, 0.7f, 0.85f, 1.0f, 1.15f, 1.3f, 1.45f, 1.6f, 1.75f};

    /**
     * Both start at 1.0, matching index 5. They are kept so that each event carries the current
     * value of both axes.
     */
    public float verScale = 1.0f;
    public float horScale = 1.0f;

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

        verMargin.setTitleName(V(R.string.上下位置));
        horMargin.setTitleName(V(R.string.照片大小));

        lt.c_2.f().t(this);

        verMargin.setListener(new MarginAndSizeScaleView.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                verScale = positionScales[index];
                postScaleEvent();
            }
        });

        horMargin.setListener(new MarginAndSizeScaleView.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                horScale = sizeScales[index];
                postScaleEvent();
            }
        });
    }

    @Override
    public void J0() {
        super.J0();
        lt.c_2.f().y(this);
    }

    /**
     * ThreadMode.MAIN is needed because the handler changes selector views. It resets both axes to
     * 1.0 and index 5 so the fields and selectors stay consistent.
     */
    @lt.j_2(threadMode = ThreadMode.MAIN)
    public void ChangeTemplateEvent(TemplateHolder holder) {
        horScale = 1.0f;
        verScale = 1.0f;
        verMargin.setSelectIndex(5);
        horMargin.setSelectIndex(5);
    }


    /**
     * Always sends both scales together. Changing one axis resends the other unchanged. For
     * example, size index 9 with default position gives (1.0, 1.2).
     */
    public final void postScaleEvent() {
        lt.c_2.f().o(new SizeScaleHolder(verScale, horScale));
        Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
        vibrator.vibrate(20);
    }

}
