package com.obvalia.zhinengjianli.Tab.Resume;

import adapter.BaseAdapter2;

import androidx.annotation.NonNull;

/**
 * Callbacks for clicking an item and for an item changing at a given position.
 */
public interface ItemActionListener {
    void onItemClick(@NonNull BaseAdapter2 item);

    void onItemChanged(@NonNull BaseAdapter2 item, int position);
}
