/*
 * Callback for a section being tapped, or changed at a given position.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import androidx.annotation.NonNull;

public interface ItemActionListener {
    void onItemClick(@NonNull Section item);

    void onItemChanged(@NonNull Section item, int position);
}
