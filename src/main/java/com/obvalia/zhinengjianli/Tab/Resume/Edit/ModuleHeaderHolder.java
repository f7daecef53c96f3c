/*
 * Holds the header row of a resume module, showing a title and a hint. The title text and the edit
 * button share one click listener, and both carry the tag "ModuleName" so the listener can
 * recognise a header click by its tag. The hint is read from a resource at construction and can
 * later be replaced through setHint.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

public class ModuleHeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView hintView;

    public ImageButton editButton;
    public final View.OnClickListener clickListener;

    public ModuleHeaderHolder(@NonNull View itemView, int hintResId, View.OnClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        titleView = itemView.findViewById(R.id.titleTV);
        hintView = itemView.findViewById(R.id.hintTV);
        editButton = itemView.findViewById(R.id.editBtn);
        hintView.setText(itemView.getContext().getResources().getString(hintResId));
        editButton.setTag("ModuleName");
        titleView.setTag("ModuleName");
        editButton.setOnClickListener(this.clickListener);
        titleView.setOnClickListener(this.clickListener);
    }

    public void setHint(String hint) {
        this.hintView.setText(hint);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
}
