/*
 * Binds a reusable row that works as one of four controls: an add-custom-field button, a
 * two-option gender choice, an on/off switch, or a three-option employment-type choice. One holder
 * can be recycled across modes, so each bind method shows the views its mode needs and hides the
 * others. Choices are written straight into the bound ItemBean as localized strings or "1"/"0".
 * Every user change sets hasEditedInfo on the adapter's activity, which must therefore be an
 * EditModuleBaseActivity or the cast throws.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;

import androidx.annotation.NonNull;

import app.util2.DisplayUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ChoiceHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public SegmentedGroup segmentGroup;
    public Switch switchView;
    public ImageButton addButton;
    public EditModuleBaseAdapter adapter;
    public RadioButton firstRadio, secondRadio, thirdRadio;
    public OnAddClickListener addListener;
    /**
     * This is set only by bindEmploymentType.
     */
    public EditBasicInfoAdapter.ItemBean currentItem;

    public ChoiceHolder(@NonNull View itemView, EditModuleBaseAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.titleTV);
        segmentGroup = itemView.findViewById(R.id.segmentGroup);
        switchView = itemView.findViewById(R.id.showMoreSwitch);
        firstRadio = itemView.findViewById(R.id.radio0);
        secondRadio = itemView.findViewById(R.id.radio1);
        thirdRadio = itemView.findViewById(R.id.radio2);
        addButton = itemView.findViewById(R.id.btn_add_custom);
    }

    /**
     * The anonymous listeners below use this static accessor to reach the holder's adapter.
     */
    public static EditModuleBaseAdapter getAdapter(ChoiceHolder holder) {
        return holder.adapter;
    }

    /**
     * The clicked view is ignored; only listener.onAdd() runs.
     */
    public static void notifyAddClicked(OnAddClickListener listener, View v) {
        listener.onAdd();
    }

    /**
     * For the gender row, this is called after item.value has been updated and before the edited
     * flag is set.
     */
    public interface OnChoiceChangedListener {
        void onChanged();
    }

    public interface OnAddClickListener {
        void onAdd();
    }

    /**
     * For the custom-field row, the background is bg_radius_top when bottomCorners is true and
     * bg_radius_all otherwise. The row also gets a 12dp top margin, and of the three controls only
     * the add button is shown.
     */
    public void bindCustomInfo(final OnAddClickListener listener, boolean bottomCorners) {
        this.itemView.setBackgroundResource(bottomCorners ? R.drawable.bg_radius_top : R.drawable.bg_radius_all);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        lp.setMargins(0,DisplayUtils.dpToPx(12.0F),0,0);
        this.itemView.setLayoutParams(lp);
        addButton.setVisibility(View.VISIBLE);
        switchView.setVisibility(View.GONE);
        segmentGroup.setVisibility(View.GONE);
        titleView.setText(adapter.jl_getResources(R.string.自定义字段));
        addButton.setOnClickListener((v)->{
            notifyAddClicked(listener, v);
        });
    }

    public void bindGender(OnChoiceChangedListener listener, EditBasicInfoAdapter.ItemBean item) {
        titleView.setText(item.label);
        firstRadio.setText(adapter.jl_getResources(R.string.男));
        thirdRadio.setText(adapter.jl_getResources(R.string.女));
        // Gender uses only the first and third radios. The middle one is removed from the group,
        // and the count check keeps a rebind from removing a second child.
        if (segmentGroup.getChildCount() == 3) {
            segmentGroup.removeViewAt(1);
        }
        switchView.setVisibility(View.GONE);
        segmentGroup.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.GONE);

        // The listener is detached before setChecked, so restoring the stored value neither
        // rewrites item.value nor counts as a user edit.
        segmentGroup.setOnCheckedChangeListener(null);
        // Only an exact match of the R.string.女 text checks the third radio. A null, empty or any
        // other value shows the first radio checked but leaves item.value unchanged.
        if (item.value != null && item.value.equals(adapter.jl_getResources(R.string.女))) {
            firstRadio.setChecked(false);
            thirdRadio.setChecked(true);
        } else {
            firstRadio.setChecked(true);
            thirdRadio.setChecked(false);
        }

        if (!segmentGroup.hasOnClickListeners()) {
            segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                @SuppressLint("NonConstantResourceId")
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A checked id other than radio0 or radio2 leaves item.value as it was, but
                    // the listener is still notified and the edit flag is still set.
                    switch (checkedId) {
                        case R.id.radio0:
                            item.value = getAdapter(ChoiceHolder.this).jl_getResources(R.string.男);
                            break;
                        case R.id.radio2:
                            item.value = getAdapter(ChoiceHolder.this).jl_getResources(R.string.女);
                            break;
                    }

                    if (listener != null) {
                        listener.onChanged();
                    }
                    ((EditModuleBaseActivity)getAdapter(ChoiceHolder.this).activity).hasEditedInfo = true;
                }
            });
        }
    }

    /**
     * Background and top margin follow the same rule as bindCustomInfo; here only the switch is
     * shown.
     */
    public void bindSwitch(EditBasicInfoAdapter.ItemBean item, boolean bottomCorners) {

        this.itemView.setBackgroundResource(bottomCorners ? R.drawable.bg_radius_top : R.drawable.bg_radius_all);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        lp.setMargins(0,DisplayUtils.dpToPx(12.0F),0,0);
        this.itemView.setLayoutParams(lp);

        switchView.setVisibility(View.VISIBLE);
        segmentGroup.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        // Both "1" and "true" read as on; anything else, including null, shows off. A toggle
        // writes "1" or "0", so a stored "true" becomes "1" after it is switched off and on again.
        switchView.setChecked("1".equals(item.value) || "true".equals(item.value));
        titleView.setText(item.label);

        // Clearing the listener first makes the check below always pass, so each bind installs a
        // fresh listener that holds the current item rather than one from an earlier bind.
        switchView.setOnClickListener(null);
        if (!switchView.hasOnClickListeners()) {
            switchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.value = ((Switch)v).isChecked() ? "1" : "0";
                    // Unlike the segmented choices, a switch change also asks the adapter to
                    // reload the item.
                    getAdapter(ChoiceHolder.this).reloadData(item);
                    ((EditModuleBaseActivity)getAdapter(ChoiceHolder.this).activity).hasEditedInfo = true;
                }
            });
        }
    }

    /**
     * Checks follow the stored text: R.string.实习 selects the middle radio, R.string.兼职 the third,
     * and null or any other value the first. A change here only updates item.value and the edited
     * flag; there is no listener callback or reload.
     */
    public void bindEmploymentType(EditBasicInfoAdapter.ItemBean item) {
        currentItem = item;
        segmentGroup.setOnCheckedChangeListener(null);
        addButton.setVisibility(View.GONE);
        switchView.setVisibility(View.GONE);
        titleView.setText(item.label);
        firstRadio.setText(adapter.jl_getResources(R.string.全职));
        secondRadio.setText(adapter.jl_getResources(R.string.实习));
        thirdRadio.setText(adapter.jl_getResources(R.string.兼职));
        // All three are cleared first so a recycled view keeps no earlier check.
        firstRadio.setChecked(false);
        secondRadio.setChecked(false);
        thirdRadio.setChecked(false);
        if (item.value != null && item.value.equals(adapter.jl_getResources(R.string.实习))) {
            secondRadio.setChecked(true);
        }
        else if (item.value != null && item.value.equals(adapter.jl_getResources(R.string.兼职))) {
            thirdRadio.setChecked(true);
        } else {
            firstRadio.setChecked(true);
        }

        if (!segmentGroup.hasOnClickListeners()) {
            segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                @SuppressLint("NonConstantResourceId")
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radio0:
                            item.value = getAdapter(ChoiceHolder.this).jl_getResources(R.string.全职);
                            break;
                        case R.id.radio1:
                            item.value = getAdapter(ChoiceHolder.this).jl_getResources(R.string.实习);
                            break;
                        case R.id.radio2:
                            item.value = getAdapter(ChoiceHolder.this).jl_getResources(R.string.兼职);
                            break;
                    }
                    ((EditModuleBaseActivity) getAdapter(ChoiceHolder.this).activity).hasEditedInfo = true;
                }
            });
        }
    }
}
