// Replacement of utils.EmptyViewHolder of the SectionedRecyclerViewAdapter library (not served): a holder
// for rows that bind nothing (spacer headers, empty-section rows).
package io.github.luizgrp.sectionedrecyclerviewadapter.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
