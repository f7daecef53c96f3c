/*
 * Header row inflated from module_name_editor that shows a module title, a hint, an edit button
 * and a bottom spacer. Both constructors run init, which binds the child views and applies styled
 * attributes. The setters return this so calls can be chained, and setClickListener routes taps on
 * the edit button and on the title to one EditModuleNameListener.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

public class ModuleNameEditorView extends LinearLayout {
    public TextView titleView;
    public TextView hintView;
    public ImageButton editButton;
    public Space bottomSpace;
    public boolean editable;
    public EditModuleNameListener clickListener;
    public EditModuleNameListener secondaryListener;
    public ModuleNameEditorView(Context context) {
        super(context);
        init(context,null);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.module_name_editor,this,true);
        titleView = findViewById(R.id.titleTV);
        hintView = findViewById(R.id.hintTV);
        editButton = findViewById(R.id.editBtn);
        bottomSpace = findViewById(R.id.bottom_space);
        // Index 3 sets the title, index 1 the hint, and index 0 whether the edit button shows,
        // defaulting to shown.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.ModuleNameEditorView);
        if(a!=null){
            titleView.setText(a.getString(3));
            hintView.setText(a.getString(1));
            editable = a.getBoolean(0,true);
            if(editable)editButton.setVisibility(VISIBLE);
            else editButton.setVisibility(GONE);
            a.recycle();
        }

    }
    public void hideBottomSpace(){
        bottomSpace.setVisibility(GONE);
    }

    /**
     * Only the edit button's visibility changes; a listener already set on the title keeps
     * responding.
     */
    public ModuleNameEditorView setEditable(boolean editable) {
        this.editable = editable;
        if(editable)editButton.setVisibility(VISIBLE);
        else editButton.setVisibility(GONE);
        return this;
    }

    public ModuleNameEditorView setHint(String hint) {
        hintView.setText(hint);
        return this;
    }

    public ModuleNameEditorView setTitle(String title) {
        titleView.setText(title);
        return this;
    }


    public ModuleNameEditorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public interface EditModuleNameListener{
        void editModuleName(View view);
    }
    /**
     * A null listener throws here, since building the method reference dereferences it.
     */
    public void setClickListener(EditModuleNameListener listener){
        this.clickListener=listener;
        editButton.setOnClickListener(listener::editModuleName);
        // Tapping the title fires the same callback as the button, with the title view passed as
        // its argument.
        titleView.setOnClickListener(v -> {listener.editModuleName(v);});
    }
}
