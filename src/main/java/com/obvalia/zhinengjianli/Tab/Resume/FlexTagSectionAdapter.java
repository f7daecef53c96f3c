/*
 * Section that shows a module header and exactly one item row holding all of the module's tags in
 * a MyFlexBoxView. getItemCount is fixed at 1, so the row exists even with no tags, and the holder
 * then hides the flexbox. The header rounds only its top corners when tags exist and all corners
 * otherwise. Add-button clicks call listener.onItemClick with this section, and row clicks call
 * listener.onItemChanged with the holder's binding position. Header and footer holders come from
 * ModuleListAdapter.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;

import androidx.annotation.NonNull;

public class FlexTagSectionAdapter extends Section {
    public final String sectionTitle;
    public final ItemActionListener listener;
    public final String[] tags;
    /**
     * Passed to every item holder, which sets it as the flexbox's bordered flag.
     */
    public final boolean borderType;
    public final boolean lastModule;

    public FlexTagSectionAdapter(
            String[] tags,
            String sectionTitle,
            ItemActionListener listener,
            boolean borderType, boolean lastModule) {
        super(SectionParameters.builder()
                .setItemLayout(R.layout.resume_list_flex_item)
                .setHeaderLayout(R.layout.resume_list_header)
                .setFooterLayout(R.layout.resume_list_footer)
                .build());

        this.tags = tags;
        this.sectionTitle = sectionTitle;
        this.listener = listener;
        this.borderType = borderType;
        this.lastModule = lastModule;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlexTagItemHolder itemHolder = (FlexTagItemHolder) holder;

        itemHolder.itemView.setOnClickListener(view -> onItemClick(holder, view));

        // The tags array is final, so every bind of the row receives the same array.
        itemHolder.setTags(tags);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ModuleListAdapter.ModuleHeaderHolder headerHolder = (ModuleListAdapter.ModuleHeaderHolder) holder;
        headerHolder.moduleNameView.setText(sectionTitle);
        if (tags != null && tags.length > 0) {
            headerHolder.setTopRoundedBackground();
        } else {
            headerHolder.setRoundedBackground();
        }
        headerHolder.addButton.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        listener.onItemClick(this);
    }

    private void onItemClick(RecyclerView.ViewHolder viewHolder, View view) {
        // The position counts rows across the whole sectioned adapter, including this section's
        // header.
        listener.onItemChanged(this, viewHolder.getBindingAdapterPosition());
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(View footerView) {
        return new ModuleListAdapter.ModuleFooterHolder(footerView);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View headerView) {
        return new ModuleListAdapter.ModuleHeaderHolder(headerView);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View itemView) {
        // Each holder keeps its own copy of the border flag taken at creation.
        return new FlexTagItemHolder(itemView, borderType);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class FlexTagItemHolder extends RecyclerView.ViewHolder {

        public MyFlexBoxView flexBox;

        public Context context;

        public final boolean borderType;

        public FlexTagItemHolder(@NonNull View itemView, boolean borderType) {
            super(itemView);
            context = itemView.getContext();
            this.borderType = borderType;
            flexBox = itemView.findViewById(R.id.my_flexbox);
        }

        /**
         * bordered is set before setTags because chip backgrounds are chosen while the chips are
         * built. With a null or empty array the flexbox is set to GONE.
         */
        public void setTags(String[] tags) {
            if (tags != null && tags.length > 0) {
                flexBox.setBordered(borderType);
                flexBox.setTags(tags, false);
            } else {
                flexBox.setVisibility(View.GONE);
            }
        }
    }
}
