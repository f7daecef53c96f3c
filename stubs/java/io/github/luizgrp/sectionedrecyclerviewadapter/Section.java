// Replacement of Section of the SectionedRecyclerViewAdapter library (not served): one run of rows (an
// optional header, the items or an empty row, an optional footer) inside a SectionedRecyclerViewAdapter.
// The app's sections override the hooks under several names: the real ones (getContentItemsTotal,
// getItemViewHolder, onBindItemViewHolder ...), readable aliases (getItemCount, createItemViewHolder,
// onCreateViewHolder, bindItemViewHolder, onBindViewHolder ...) and the scrambled ones (a, p, m, j, M, K, I).
// Each real hook here calls the next alias, so whichever one a section overrides is the one that runs.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final SectionParameters parameters;
    /** The adapter this section was last added to; set by SectionedRecyclerViewAdapter. */
    SectionedRecyclerViewAdapter owner;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    final boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    final boolean hasFooter() {
        return parameters.footerResourceId != null;
    }

    final SectionParameters getParameters() {
        return parameters;
    }

    /** Rows the section takes in the adapter: header, items (or one empty row) and footer. */
    final int getSectionItemsTotal() {
        int items = getContentItemsTotal();
        if (items == 0 && parameters.emptyResourceId != null) {
            items = 1;
        }
        return items + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    /** Redraws the item at position (counted inside this section). */
    public void notifyItemChanged(int position) {
        if (owner != null) {
            owner.notifyItemChanged(owner.getSectionPosition(this) + (hasHeader() ? 1 : 0) + position);
        }
    }

    // ---- number of items

    public int getContentItemsTotal() {
        return getItemCount();
    }

    public int getItemCount() {
        return a();
    }

    public int a() {
        return 0;
    }

    // ---- item rows

    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return createItemViewHolder(view);
    }

    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return onCreateViewHolder(view);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return onCreateItemViewHolder(view);
    }

    public RecyclerView.ViewHolder onCreateItemViewHolder(View view) {
        return createItemHolder(view);
    }

    public RecyclerView.ViewHolder createItemHolder(View view) {
        return p(view);
    }

    public RecyclerView.ViewHolder p(View view) {
        throw new UnsupportedOperationException("The section makes no item holder");
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        M(holder, position);
    }

    public void M(RecyclerView.ViewHolder holder, int position) {
    }

    // ---- header row

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return createHeaderViewHolder(view);
    }

    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return onCreateHeaderViewHolder(view);
    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(View view) {
        return m(view);
    }

    public RecyclerView.ViewHolder m(View view) {
        throw new UnsupportedOperationException("The section has a header layout but makes no header holder");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        bindHeaderViewHolder(holder);
    }

    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        K(holder);
    }

    public void K(RecyclerView.ViewHolder holder) {
    }

    // ---- footer row

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return createFooterViewHolder(view);
    }

    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        return j(view);
    }

    public RecyclerView.ViewHolder j(View view) {
        throw new UnsupportedOperationException("The section has a footer layout but makes no footer holder");
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        bindFooterViewHolder(holder);
    }

    public void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        I(holder);
    }

    public void I(RecyclerView.ViewHolder holder) {
    }

    // ---- empty row (shown instead of the items while there are none)

    public RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return createEmptyHolder(view);
    }

    public RecyclerView.ViewHolder createEmptyHolder(View view) {
        throw new UnsupportedOperationException("The section has an empty layout but makes no empty holder");
    }
}
