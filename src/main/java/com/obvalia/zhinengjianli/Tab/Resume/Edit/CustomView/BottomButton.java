/*
 * Compound view inflated from bottom_button that holds a save and a delete button and forwards
 * their clicks to one ButtonClickListener. Both constructors run init, which binds the buttons and
 * applies the styled attributes; the host registers its listener afterwards with setMyListener.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

public class BottomButton extends LinearLayout {
    public Context context;
    public ButtonClickListener listener;
    public Button saveButton;
    public Button deleteButton;
    public BottomButton(Context context) {
        super(context);
        init(context,null);
    }
    /**
     * Clicks that arrive before setMyListener has been called are ignored, not queued.
     */
    private void onSaveClick(View v) {
        if(listener != null){
            listener.onSaveButtonClick(v);
        }
    }
    private void onDeleteClick(View v) {
        if(listener != null){
            listener.onDeleteButtonClick(v);
        }
    }

    /**
     * Each setter invalidates and requests layout so the changed text or visibility is measured
     * and drawn again.
     */
    public void setSaveBtnText(String text){
        saveButton.setText(text);
        invalidate();
        requestLayout();
    }
    public void setDeleteBtnText(String text){
        deleteButton.setText(text);
        invalidate();
        requestLayout();
    }
    public void hideDeleteButton(){
        deleteButton.setVisibility(GONE);
        invalidate();
        requestLayout();
    }
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.bottom_button,this,true);
        deleteButton = findViewById(R.id.deleteBtn);
        saveButton = findViewById(R.id.saveBtn);
        // With the one-argument constructor attrs is null, so each value read below falls back to
        // its default.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.BottomButton);
        try{

            saveButton.setText(a.getString(1));
            saveButton.setOnClickListener(this::onSaveClick);
            // The delete button is shown unless styleable index 2 is set to false.
            boolean hasDelBtn = a.getBoolean(2,true);
            deleteButton.setVisibility(hasDelBtn?VISIBLE:GONE);
            deleteButton.setText(a.getString(0));
            deleteButton.setOnClickListener(this::onDeleteClick);
        }
        finally {
            // recycle sits in finally so the TypedArray is released even if applying a value
            // throws.
            a.recycle();
        }

    }
    public void setMyListener(ButtonClickListener ml) { this.listener=ml; }
    public BottomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    // 点击事件接口
    public interface ButtonClickListener {
        void onDeleteButtonClick(View v);
        void onSaveButtonClick(View v);
    }
}
