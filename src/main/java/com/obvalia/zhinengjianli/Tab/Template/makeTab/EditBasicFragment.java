/*
 * Lets the user pick three options for the basic info block of a resume template: one of four
 * arrangements, a date style, and a choice between the age and birthday labels. Each option writes
 * a static field of ResumeStyle, highlights only the matching label in its row, and then posts
 * ReloadTemplateEvent so the template is reloaded. refreshState runs at the end of setRootView and
 * restores the labels from ResumeStyle. When ResumeStyle.boldEnabled is set, it instead locks the
 * arrangement row behind a mask and a warning button.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvalia.zhinengjianli.R;

import app.base.BaseFragment;
import app.resume.model.ResumeStyle;
import app.util2.DebouncedClickListener;
import app.util2.DialogUtils;

import holder.ReloadTemplateEvent;

public class EditBasicFragment extends BaseFragment {

    public ImageButton warningButton;
    public View maskView;

    public TextView basicTwoText;
    public TextView basicTwoIconText;
    public TextView basicMergeLeftText;
    public TextView basicMergeCenterText;

    public TextView dateNumberText;
    public TextView dateFormatText;

    public TextView ageText;
    public TextView birthdayText;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_edit_basic;
    }

    @Override
    public void setRootView(View rootView) {
        warningButton = rootView.findViewById(R.id.basicWarningBtn);
        // The warning button is visible only in the locked state, and tapping it shows an alert
        // built from a string resource.
        warningButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showAlert(getContext(), EditBasicFragment.this.getString(R.string.该模板暂不支持做此调整));
            }
        });

        maskView = rootView.findViewById(R.id.maskBasicView);

        basicTwoText = rootView.findViewById(R.id.basicTwoTV);
        basicTwoText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The static field and highlight are updated before the event is posted, so
                // handlers that read ResumeStyle see the new value.
                setBasicType(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        basicTwoIconText = rootView.findViewById(R.id.basicTwoIconTV);
        basicTwoIconText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setBasicType(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        basicMergeLeftText = rootView.findViewById(R.id.basicMergeLeftTV);
        basicMergeLeftText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setBasicType(2);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        basicMergeCenterText = rootView.findViewById(R.id.basicMergeCenterTV);
        basicMergeCenterText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setBasicType(3);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        dateNumberText = rootView.findViewById(R.id.dateNumberTV);
        dateNumberText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setDateType(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        dateFormatText = rootView.findViewById(R.id.dateFormaterTV);
        dateFormatText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setDateType(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        ageText = rootView.findViewById(R.id.ageTV);
        ageText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAgeType(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        birthdayText = rootView.findViewById(R.id.birthdayTV);
        birthdayText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAgeType(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadTemplateEvent());
            }
        });

        // This must run after all the listeners are attached. setOnClickListener makes a view
        // clickable again, so disabling clicks any earlier would be undone.
        refreshState();
    }

    /**
     * Stores the value in ResumeStyle.columnCount: 0 highlights ageText and 1 highlights
     * birthdayText. Any other number is still stored but leaves both labels unselected.
     */
    public void setAgeType(int columnCount) {
        ResumeStyle.columnCount = columnCount;

        ageText.setSelected(columnCount == 0);
        birthdayText.setSelected(columnCount == 1);
    }

    /**
     * Values 0 to 3 map in order to basicTwoText, basicTwoIconText, basicMergeLeftText and
     * basicMergeCenterText, and the value is kept in ResumeStyle.sectionIndex.
     */
    public void setBasicType(int sectionIndex) {
        ResumeStyle.sectionIndex = sectionIndex;

        basicTwoText.setSelected(sectionIndex == 0);
        basicTwoIconText.setSelected(sectionIndex == 1);
        basicMergeLeftText.setSelected(sectionIndex == 2);
        basicMergeCenterText.setSelected(sectionIndex == 3);
    }

    /**
     * Stores the value in ResumeStyle.rowCount: 0 highlights dateNumberText and 1 highlights
     * dateFormatText.
     */
    public void setDateType(int rowCount) {
        ResumeStyle.rowCount = rowCount;

        dateNumberText.setSelected(rowCount == 0);
        dateFormatText.setSelected(rowCount == 1);
    }

    /**
     * The setters run first with the stored values so the saved choices are highlighted. The
     * boldEnabled branch then overrides only the arrangement row.
     */
    public void refreshState() {
        setDateType(ResumeStyle.rowCount);
        setAgeType(ResumeStyle.columnCount);
        setBasicType(ResumeStyle.sectionIndex);


        // In the locked state the mask and warning cover the arrangement row, and its four labels
        // lose selection, clickability and focusability.
        if(ResumeStyle.boldEnabled) {
            warningButton.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);

            // Clearing selection here changes only the labels. ResumeStyle.sectionIndex keeps its
            // stored value, so a later refreshState with boldEnabled off highlights it again.
            basicTwoText.setSelected(false);
            basicTwoText.setClickable(false);
            basicTwoText.setFocusable(false);

            basicTwoIconText.setSelected(false);
            basicTwoIconText.setClickable(false);
            basicTwoIconText.setFocusable(false);

            basicMergeLeftText.setSelected(false);
            basicMergeLeftText.setClickable(false);
            basicMergeLeftText.setFocusable(false);

            basicMergeCenterText.setSelected(false);
            basicMergeCenterText.setClickable(false);
            basicMergeCenterText.setFocusable(false);
        } else {
            // Selection is not touched in this branch because setBasicType above has already
            // highlighted the stored arrangement.
            warningButton.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);

            basicTwoText.setClickable(true);
            basicTwoText.setFocusable(true);

            basicTwoIconText.setClickable(true);
            basicTwoIconText.setFocusable(true);

            basicMergeLeftText.setClickable(true);
            basicMergeLeftText.setFocusable(true);

            basicMergeCenterText.setClickable(true);
            basicMergeCenterText.setFocusable(true);
        }
    }

}
