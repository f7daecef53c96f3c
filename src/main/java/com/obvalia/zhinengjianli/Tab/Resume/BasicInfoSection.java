/*
 * Shows a resume's basic info as one section of a sectioned list, made of a header, a single item
 * row and a footer. The item row is bound from the whole resume bean. When the resume has no basic
 * info, the header shows the module title and an add button; when it has basic info, the header is
 * hidden. Header clicks go to the listener's onItemClick and row clicks go to onItemChanged, each
 * passing this section so the listener can map it back to its module.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import app.util2.AppHelper;

public class BasicInfoSection extends Section {

    public final SRResumeBean resumeBean;
    public String title;
    public final ItemActionListener clickListener;

    public BasicInfoSection(@NonNull SRResumeBean resumeBean,
                            @NonNull ItemActionListener onModuleEditListener) {
        super(SectionParameters.newBuilder()
                .itemLayout(R.layout.resume_list_basicinfo)
                .headerLayout(R.layout.resume_list_header)
                .footerLayout(R.layout.resume_list_footer)
                .build());
        this.resumeBean = resumeBean;
        this.clickListener = onModuleEditListener;
        // Takes the name of the first entry of allModuleBeans, so that list must hold at least one
        // module or get(0) throws.
        this.title = resumeBean.allModuleBeans().get(0).getName();
    }

    private void onItemClicked(BasicInfoViewHolder holder, View v) {
        // Position in the sectioned adapter that bound this holder, counting the header and item
        // rows of earlier sections. It is -1 (NO_POSITION) while the holder is not bound.
        int i = holder.getBindingAdapterPosition();
        clickListener.onItemChanged(this, i);
    }

    private void onHeaderClicked(View v) {
        clickListener.onItemClick(this);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return new ModuleListAdapter.ModuleHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new BasicInfoViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(View view) {
        return new ModuleListAdapter.ModuleFooterHolder(view);
    }

    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        holder.getLayoutPosition();
        ModuleListAdapter.ModuleFooterHolder currentHolder = (ModuleListAdapter.ModuleFooterHolder) holder;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ModuleListAdapter.ModuleHeaderHolder currentHolder = (ModuleListAdapter.ModuleHeaderHolder) holder;
        // Filled basic info hides the header, because the row then carries the content. Only a
        // resume without basic info gets the titled header with its add button.
        if (!AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            currentHolder.hideHeader();
        } else {
            currentHolder.setRoundedBackground();
            currentHolder.moduleNameView.setText(this.title);
            currentHolder.addButton.setOnClickListener(this::onHeaderClicked);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        BasicInfoViewHolder currentHolder = (BasicInfoViewHolder) holder;
        currentHolder.bind(resumeBean);
        currentHolder.itemView.setOnClickListener(view -> onItemClicked(currentHolder, view));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even when basic info is empty; the row receives the whole resume
        // bean when bound.
        return 1;
    }
}
