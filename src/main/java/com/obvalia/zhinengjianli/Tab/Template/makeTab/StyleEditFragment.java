/*
 * Edits resume style choices that are kept as static fields on ResumeStyle: skill display
 * (pageIndex, five options), hobby display (columnIndex, two options) and merge (rowIndex, where 0
 * means merged). Each tap calls a select method and then posts a ReloadTemplateEvent, even when
 * the select method refused the change. While merged, skill and hobby changes from a tap are
 * refused with an alert, and choosing merge forces both back to option 0. refreshState rebuilds
 * the whole UI from ResumeStyle and disables the merge choice when italicEnabled is set.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.BaseFragment;
import app.location.AppLogger;
import app.resume.model.ResumeStyle;
import app.util2.DebouncedClickListener;
import app.util2.DialogUtils;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import holder.ReloadTemplateEvent;

public class StyleEditFragment extends BaseFragment {

    public TextView skillTextTV, skillBarTV, skillRingTV, skillCubeTV, skillProgressTV;
    public TextView hobbyTextTV, hobbyBorderTV;
    public TextView unmergeTV, mergeTV;
    public ImageButton warningBtn;
    public View maskView;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.fragment_edit_style;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

    }

    @Override
    public void setRootView(View view) {
        // The warning button and mask are shown only when italicEnabled is set; tapping the
        // warning shows an alert saying this template doesn't support the adjustment.
        warningBtn = view.findViewById(R.id.zhnlWarningBtn);
        maskView = view.findViewById(R.id.mergeMaskView);
        warningBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                DialogUtils.showAlert(getContext(), getString(R.string.该模板暂不支持做此调整));
            }
        });

        skillTextTV = view.findViewById(R.id.skillTextTV);
        skillTextTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passing false makes the merge guard apply, so while merged this only shows an
                // alert; the reload event is still posted afterwards.
                selectSkill(0, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });
        skillBarTV = view.findViewById(R.id.skillBarTV);
        skillBarTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectSkill(1, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });
        skillRingTV = view.findViewById(R.id.skillRingTV);
        skillRingTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectSkill(2, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });
        skillCubeTV = view.findViewById(R.id.skillCubeTV);
        skillCubeTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectSkill(3, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });
        skillProgressTV = view.findViewById(R.id.skillProgressTV);
        skillProgressTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectSkill(4, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        hobbyTextTV = view.findViewById(R.id.hobbyTextTV);
        hobbyTextTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectHobby(0, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        hobbyBorderTV = view.findViewById(R.id.hobbyBorderTV);
        hobbyBorderTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectHobby(1, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        unmergeTV = view.findViewById(R.id.zhnlUnmergeTV);
        unmergeTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Unmerge stores rowIndex 1 and merge stores 0; only 0 counts as merged in the
                // guards.
                selectMerge(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        mergeTV = view.findViewById(R.id.zhnlMergeTV);
        mergeTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectMerge(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        refreshState();
    }

    public void selectHobby(int index, boolean isFirst) {
        // isFirst bypasses the merge guard, so programmatic calls from selectMerge and
        // refreshState always apply while user taps are refused when merged.
        if (ResumeStyle.rowIndex == 0 && !isFirst) {
            DialogUtils.showAlert(getContext(), getString(R.string.综合能力融合时兴趣爱好));
            return;
        }

        // Option 0 selects the text label and option 1 the border label; any other value leaves
        // both unselected.
        ResumeStyle.columnIndex = index;
        hobbyTextTV.setSelected(index == 0);
        hobbyBorderTV.setSelected(index == 1);
    }

    public void selectMerge(int index) {
        ResumeStyle.rowIndex = index;
        unmergeTV.setSelected(index != 0);
        mergeTV.setSelected(index == 0);
        // Merging forces hobby and skill back to option 0, passing true so the guard doesn't block
        // the reset.
        if (index == 0) {
            selectHobby(0, true);
            selectSkill(0, true);
        }
    }

    public void selectSkill(int index, boolean isFirst) {
        AppLogger.error("====== merge = " + ResumeStyle.rowIndex);
        // Same guard as selectHobby: a tap while merged shows an alert and leaves pageIndex
        // unchanged.
        if (ResumeStyle.rowIndex == 0 && !isFirst) {
            DialogUtils.showAlert(getContext(), getString(R.string.综合能力融合时技能特长));
            return;
        }

        // Values 0 to 4 map to text, bar, ring, cube and progress in that order; any other value
        // selects no label.
        ResumeStyle.pageIndex = index;
        skillTextTV.setSelected(index == 0);
        skillBarTV.setSelected(index == 1);
        skillRingTV.setSelected(index == 2);
        skillCubeTV.setSelected(index == 3);
        skillProgressTV.setSelected(index == 4);
    }

    public void refreshState() {
        // Skill and hobby are applied with the guard bypassed, and merge is applied last so that a
        // merged state resets them; for example, pageIndex 3 with rowIndex 0 first selects cube
        // and then ends on text with pageIndex back at 0.
        selectSkill(ResumeStyle.pageIndex, true);
        selectHobby(ResumeStyle.columnIndex, true);
        selectMerge(ResumeStyle.rowIndex);

        // When italics are enabled, both merge labels are cleared and made unclickable and the
        // mask is shown, but ResumeStyle.rowIndex keeps its value; turning italics off makes them
        // clickable again.
        if(ResumeStyle.italicEnabled) {
            warningBtn.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            mergeTV.setSelected(false);
            unmergeTV.setSelected(false);
            mergeTV.setClickable(false);
            mergeTV.setFocusable(false);
            unmergeTV.setClickable(false);
            unmergeTV.setFocusable(false);
        } else {
            warningBtn.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            mergeTV.setClickable(true);
            mergeTV.setFocusable(true);
            unmergeTV.setClickable(true);
            unmergeTV.setFocusable(true);
        }
    }
}
