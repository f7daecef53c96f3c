/*
 * Looks up two buttons and a title view once in the constructor and exposes them as public fields,
 * so the adapter can attach click handlers to the buttons directly; setTitle only replaces the
 * title text.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

public class AddResumeViewHolder extends RecyclerView.ViewHolder {
    public Button addResumeButton;
    public Button addResumeLangButton;
    public final TextView titleView;

    public AddResumeViewHolder(@NonNull final View itemView) {
        super(itemView);
        this.addResumeButton = itemView.findViewById(R.id.btn_add_resume);
        this.addResumeLangButton = itemView.findViewById(R.id.btn_add_resume_lang);
        this.titleView = itemView.findViewById(R.id.tv_title);
    }

    public void setTitle(String s) {
        this.titleView.setText(s);
    }
}
