/*
 * Shows one label/value row of a resume-editing form and turns a tap into the matching picker
 * dialog. A tap on the row or on its value text runs showPicker. showPicker compares item.label
 * with localized string resources to choose a date, year-month, education, area, job-type, gender,
 * availability, salary, marital or political picker. Each picker result goes through applyValue
 * and updateValue, which write the chosen text into the bound item, toggle the clear button for
 * optional rows and ask the adapter to reload that item. bindItem or bindItemOptional must run
 * before any tap, because the click path reads item.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.util2.DisplayUtils;

import app.util2.ResumePicker;

import y4.AreaSelectListener;

import z4.City;
import z4.County;
import z4.Province;

/**
 * The holder is itself the AreaSelectListener passed to the area dialog, so area results come back
 * to this row in onAreaSelected.
 */
public class BasicInfoHolder extends RecyclerView.ViewHolder implements AreaSelectListener {
    public TextView labelView;
    public HtmlTextView valueView;
    public ImageButton clearButton;
    public EditModuleBaseAdapter adapter;
    public EditBasicInfoAdapter.ItemBean item;
    /**
     * When true, updateValue shows the clear button for a non-empty value and hides it for null or
     * "". When false, the button's visibility is left as it is.
     */
    public boolean optional = false;

    /**
     * Its value is passed to the year-month picker for the R.string.毕业时间 row, so it must be
     * non-null before such a row is tapped.
     */
    public EditBasicInfoAdapter.ItemBean anchorItem;

    public BasicInfoHolder(@NonNull View itemView, EditModuleBaseAdapter adapter) {
        super(itemView);
        labelView = itemView.findViewById(R.id.labelTV);
        valueView = itemView.findViewById(R.id.valueTV);
        clearButton = itemView.findViewById(R.id.btn_clear);
        this.adapter = adapter;
        // A tap anywhere on the row opens the picker that matches the bound item's label.
        itemView.setOnClickListener(this::onItemClick);
    }

    /**
     * Every picker callback in showPicker goes through this static entry, which simply forwards to
     * updateValue on the given holder.
     */
    public static void applyValue(BasicInfoHolder holder, String value) {
        holder.updateValue(value);
    }

    private void onItemClick(View v) {
        showPicker();
    }

    private void onValueClick(View v) {
        // The value text gets its own click listener in bindItemOptional, so this forwards the tap
        // to itemView, which opens the same picker as a tap on the row.
        itemView.callOnClick();
    }

    /**
     * The value is stored on the bound item before adapter.reloadData(item) runs, so the reload
     * sees the new value. For an optional row, "" hides the clear button and "abc" shows it.
     */
    public final void updateValue(@Nullable String newValue) {
        this.item.value = newValue;

        if (optional) {
            this.clearButton.setVisibility(TextUtils.isEmpty(newValue) ? View.GONE : View.VISIBLE);
        }
        this.adapter.reloadData(item);
    }

    /**
     * Every label comparison in showPicker uses this, so a label only reaches its picker if it
     * equals the resource text exactly.
     */
    public final String getStringById(int stringID) {
        return adapter.jl_getResources(stringID);
    }

    public void bindItem(EditBasicInfoAdapter.ItemBean itemBean) {
        bindItemOptional(itemBean, false);
    }

    public void bindItemOptional(EditBasicInfoAdapter.ItemBean itemBean, boolean optional) {
        this.item = itemBean;
        this.optional = optional;
        final String label = itemBean.label;
        labelView.setText(label);
        // This is set on each bind because holders are recycled.
        valueView.setOnClickListener(this::onValueClick);
        if (itemBean.value != null) {
            // HTML collapses line breaks and runs of spaces, so both are converted first: "a
            // b\nc" becomes "a&nbsp;&nbsp;b<br>c".
            String htmlText = itemBean.value.replace("\n", "<br>").replace(" ", "&nbsp;");
            valueView.setHtml(htmlText);
        }
        else {
            // A null value clears the old text left in the recycled view, so the hint shows
            // instead.
            valueView.setHtml("");
        }
        valueView.setHint(itemBean.hint);
    }

    public void setBottomSpacing(boolean bottomSpacing) {
        // Assumes the row's layout params are RecyclerView.LayoutParams. The margin is written in
        // both cases so a recycled row never keeps an old one: true gives 12dp, false resets it to
        // 0.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.bottomMargin = bottomSpacing ? DisplayUtils.dpToPx(12.0F) : 0;
        itemView.setLayoutParams(lp);
    }

    @Override
    public void onAreaSelected(Province province, City city, County county) {
        // Only the city name is stored; province and county are ignored. A null city clears the
        // value to "".
        if (city != null) {
            updateValue(city.getName());
        }
        else {
            updateValue("");
        }
    }

    /**
     * Branches are tried in order and the first label match wins. A label that matches none falls
     * to the final else, which needs the adapter to implement
     * TextInputHolder.OnItemClickedListener; otherwise the cast throws ClassCastException.
     */
    public final void showPicker() {
        if (getStringById(R.string.开始时间).equals(this.item.label) ||
                getStringById(R.string.入学时间).equals(this.item.label) ||
                getStringById(R.string.入职时间).equals(this.item.label) ||
                getStringById(R.string.出生年月).equals(this.item.label) ||
                getStringById(R.string.自荐日期).equals(this.item.label)) {
            // These five labels use the full date picker, seeded with the current value and titled
            // with the label.
            ResumePicker.showDatePickerInternal(adapter.activity, item.value, item.label, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.参加工作时间).equals(this.item.label) ||
                getStringById(R.string.结束时间).equals(this.item.label) ||
                getStringById(R.string.离职时间).equals(this.item.label)) {
            // These three labels use the year-month picker without an anchor value.
            ResumePicker.showYearMonthPicker(adapter.activity, item.value, item.label, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.毕业时间).equals(this.item.label)) {
            // This is the same year-month picker, but it also receives anchorItem.value, which is
            // read here without a null check.
            ResumePicker.showYearMonthPicker(adapter.activity, item.value, anchorItem.value, item.label, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.最高学历).equals(this.item.label) ||
                getStringById(R.string.学历).equals(this.item.label)) {
            ResumePicker.showEducationPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.籍贯).equals(this.item.label) ||
                getStringById(R.string.所在城市).equals(this.item.label) ||
                getStringById(R.string.期望城市).equals(this.item.label)) {
            // The holder passes itself as the result listener. The boolean is true only for the
            // R.string.期望城市 row.
            ResumePicker.showIntentionDialog(this, item.value, this.item.label.equals(getStringById(R.string.期望城市)));
        } else if (getStringById(R.string.工作类型).equals(this.item.label)) {
            ResumePicker.showJobTypePicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.性别).equals(this.item.label)) {
            ResumePicker.showGenderPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.到岗时间).equals(this.item.label)) {
            ResumePicker.showAvailabilityPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.期望薪资).equals(this.item.label)) {
            ResumePicker.showSalaryPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.婚姻状态).equals(this.item.label)) {
            ResumePicker.showMaritalStatusPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        } else if (getStringById(R.string.政治面貌).equals(this.item.label)) {
            ResumePicker.showPoliticalStatusPicker(adapter.activity, item.value, new ResumePicker.OnValuePickedListener() {
                @Override
                public void onValuePicked(String value) {
                    applyValue(BasicInfoHolder.this, value);
                }
            });
        }
        else {
            ((TextInputHolder.OnItemClickedListener)adapter)
                    .onItemClicked(this.item.label);
        }
    }
}
