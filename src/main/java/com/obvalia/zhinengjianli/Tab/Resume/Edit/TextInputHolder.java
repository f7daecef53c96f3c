/*
 * Binds a labelled text field of a resume form, either for an EditModuleBaseAdapter or for
 * AddCustomInfoActivity's InfoItemAdapter. Each constructor sets only one of the two adapter
 * fields, and later code checks adapter for null to tell the cases apart. bindItem sets up the
 * field from the item's label and loads its value with the watcher detached. It then calls
 * attachTextWatcher, which for editable items copies each edit, trimmed, back into item.value and
 * marks the owning activity as edited. Static helpers widen the field's touch area and hide the
 * soft keyboard.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.AddCustomInfoActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.NonNull;

import app.util2.DisplayUtils;

public class TextInputHolder extends RecyclerView.ViewHolder {
    public final int maxLength = 10000;
    public TextView labelView;
    public EditText valueEdit;
    public ImageButton clearButton;
    public EditModuleBaseAdapter adapter;
    public AddCustomInfoActivity.InfoItemAdapter customAdapter;
    /**
     * The anonymous listeners use these static accessors to reach the current item and the custom
     * adapter.
     */
    public static EditBasicInfoAdapter.ItemBean getItem(TextInputHolder holder) {
        return holder.item;
    }

    public static AddCustomInfoActivity.InfoItemAdapter getCustomAdapter(TextInputHolder holder) {
        return holder.customAdapter;
    }

    public EditBasicInfoAdapter.ItemBean linkedItem;
    public EditBasicInfoAdapter.ItemBean item;
    public OnItemClickedListener itemClickedListener;
    public TextWatcher textWatcher;
    public TextInputHolder(@NonNull View itemView, EditModuleBaseAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        labelView = itemView.findViewById(R.id.labelTV);
        valueEdit = itemView.findViewById(R.id.valueET);
        clearButton = itemView.findViewById(R.id.btn_clear);
        // Widens the field's touch target by 100dp on every side, so taps near the field also
        // reach it.
        expandTouchArea(valueEdit, DisplayUtils.dpToPx(100.0F), DisplayUtils.dpToPx(100.0F),DisplayUtils.dpToPx(100.0F),DisplayUtils.dpToPx(100.0F));
    }

    public TextInputHolder(@NonNull View itemView, AddCustomInfoActivity.InfoItemAdapter adapter) {
        super(itemView);
        labelView = itemView.findViewById(R.id.labelTV);
        valueEdit = itemView.findViewById(R.id.valueET);
        clearButton = itemView.findViewById(R.id.btn_clear);
        customAdapter = adapter;
        expandTouchArea(valueEdit, DisplayUtils.dpToPx(100.0F), DisplayUtils.dpToPx(100.0F),DisplayUtils.dpToPx(100.0F),DisplayUtils.dpToPx(100.0F));
    }

    // 扩大接收点击事件范围
    public static void expandTouchArea(final View node, final int top, final int bottom, final int left, final int right) {
        // The node must already have a parent. The work is posted so it runs after layout, when
        // getHitRect returns real bounds.
        final View parent = (View) node.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                node.setEnabled(true);
                node.getHitRect(bounds);
                // Each side grows by its own amount: with 300 on every side, a hit rect of (10,
                // 20, 110, 60) becomes (-290, -280, 410, 360).
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate delegate = new TouchDelegate(bounds, node);
                // The delegate is installed on the ancestor five levels above the node, and only
                // when the node's parent is a View.
                if (View.class.isInstance(node.getParent())) {
                    ((View)node.getParent().getParent().getParent().getParent().getParent()).setTouchDelegate(delegate);
                }
            }
        });
    }

    /***
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) (view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // The keyboard is hidden only while the input method is active, using the application
        // window token rather than the view's own window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void setBottomSpacing() {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // This is always 12dp; this holder has no path that sets the margin to 0.
        lp.bottomMargin = DisplayUtils.dpToPx(12.0F);
        itemView.setLayoutParams(lp);
    }
    @SuppressLint("ClickableViewAccessibility")
    public final void attachTextWatcher() {
        if (this.item.editable) {
            // not set text watcher for non-editable
            this.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("d", valueEdit.getText().toString());
                    // The stored value is trimmed, so a field showing "  abc " stores "abc".
                    getItem(TextInputHolder.this).value = valueEdit.getText().toString().trim();
                    // The edited flag is set through whichever adapter this holder was built with.
                    if (adapter != null && adapter.activity instanceof ResumeTabBaseActivity) {
                        ((EditModuleBaseActivity) adapter.activity).hasEditedInfo = true;
                    }
                    if (getCustomAdapter(TextInputHolder.this) != null) {
                        getCustomAdapter(TextInputHolder.this).getActivity().hasEditedInfo = true;
                    }

                    // Only the R.string.自荐人 row asks the adapter to reload its item, and it does
                    // so after every change.
                    if (adapter != null && getItem(TextInputHolder.this).label.equals(adapter.jl_getResources(R.string.自荐人))) {
                        adapter.reloadData(getItem(TextInputHolder.this));
                    }
                }
            };
            valueEdit.addTextChangedListener(textWatcher);
            valueEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (adapter != null && getItem(TextInputHolder.this).label.equals(adapter.jl_getResources(R.string.初试成绩总分))) {
                        if (hasFocus) {
                            // While the field is focused, the R.string._分 suffix is stripped so
                            // only the number is edited; losing focus appends it again to a
                            // non-empty value. Each
                            // setText fires the watcher, so item.value also carries the suffix
                            // while unfocused.
                            String temp = valueEdit.getText().toString().replace(adapter.jl_getResources(R.string._分), "").trim();
                            valueEdit.setText(temp);
                        }
                        else if (valueEdit.length() > 0) {
                            valueEdit.setText(valueEdit.getText().toString() + adapter.jl_getResources(R.string._分));
                        }
                    }
                }
            });
        }
    }

    public void bind(EditBasicInfoAdapter.ItemBean itemBean) {
        bindItem(itemBean, false);
    }

    /**
     * Everything is set on each bind because views are recycled. The watcher is removed before
     * anything re-sets the text (setInputType, setSingleLine, setText) and attached again afterwards,
     * so loading a value neither writes back nor marks the activity as edited.
     */
    public void bindItem(EditBasicInfoAdapter.ItemBean itemBean, boolean optional) {
        // 防止多次setText触发onTextChanged
        valueEdit.removeTextChangedListener(textWatcher);
        this.item = itemBean;
        this.optional = optional;
        final String label = itemBean.label;
        // The filter list is replaced on every bind with a single ByteLengthInputFilter of 80.
        valueEdit.setFilters(new InputFilter[] { new ByteLengthInputFilter(80) });
        if (adapter != null) {
            // The input type is chosen by label: phone, email address, or decimal number for
            // R.string.身高 and R.string.体重. Every other label, and every row under the custom
            // adapter, gets single-line plain text.
            if (adapter.jl_getResources(R.string.手机号).equals(label)) {
                valueEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            else if (adapter.jl_getResources(R.string.邮箱).equals(label)) {
                valueEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (adapter.jl_getResources(R.string.身高).equals(label) ||
                    adapter.jl_getResources(R.string.体重).equals(label)) {
                valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            else {
                valueEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                valueEdit.setSingleLine(true);
            }
        }else {
            valueEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            valueEdit.setSingleLine(true);
        }

        // Next is the default action; the labels checked below override it.
        valueEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // These fields finish input instead of moving to the next one.
        if (adapter != null && (label.equals(adapter.jl_getResources(R.string.邮箱))
                || label.equals(adapter.jl_getResources(R.string.民族))
                || label.equals(adapter.jl_getResources(R.string.活动职责))
                || label.equals(adapter.jl_getResources(R.string.专业))
                || label.equals(adapter.jl_getResources(R.string.学校名称))
                || label.equals(adapter.jl_getResources(R.string.职位名称)) || label.equals(adapter.jl_getResources(R.string.期望职位))
                || label.equals(adapter.jl_getResources(R.string.内容)))) {
            valueEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        labelView.setText(label);
        // A null value shows an empty field, and the cursor is moved to the end only when the
        // value is non-null.
        valueEdit.setText(itemBean.value);
        if (itemBean.value != null) {
            valueEdit.setSelection(valueEdit.length());
        }
        valueEdit.setHint(itemBean.hint);
        // The watcher is attached last, so none of the setText calls above reach it.
        attachTextWatcher();
    }

    public boolean optional = false;

    /**
     * Implemented by adapters that handle taps on BasicInfoHolder rows with no matching picker; it
     * receives the row's label.
     */
    public interface OnItemClickedListener {
        void onItemClicked(String label);
    }

}
