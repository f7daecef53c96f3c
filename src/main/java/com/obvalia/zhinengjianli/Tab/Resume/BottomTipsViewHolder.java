/*
 * Caches the tip TextView of the bottom-tips row so the section can set its text and click
 * listener once, when the holder is created.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

public class BottomTipsViewHolder extends RecyclerView.ViewHolder {
    public TextView tipsView;

    public BottomTipsViewHolder(@NonNull View itemView) {
        super(itemView);
        tipsView = itemView.findViewById(R.id.bottomTips_tv);
    }
}
