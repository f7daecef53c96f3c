/*
 * Shows one resume module as a section of a sectioned RecyclerView, with a header holding the
 * module name and an add button, one row per ListItemBean, and a footer. By their code, K fills
 * the header, M binds a row, a returns the size of items, and j, m and p create the footer, header
 * and row holders. Taps go out through ItemActionListener: the add button calls onItemClick, and a
 * row tap calls onItemChanged with a position. SkillModuleAdapter reuses the header and footer
 * holders.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DebouncedClickListener;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.OverlengthTipsPopup;

import androidx.annotation.NonNull;

import java.util.List;

public class ModuleListAdapter extends Section {

    public final ItemActionListener clickListener;
    public final ModuleBean moduleBean;
    public final boolean isLastModule;
    public List<ListItemBean> items;
    public boolean showTips;

    public ModuleListAdapter(final List<ListItemBean> list, final ModuleBean moduleBean, final ItemActionListener itemActionListener,
                             final boolean isLastModule, final boolean showTips) {
        // The section is built from the resume list's item, header and footer layouts.
        super(SectionParameters.a()
                .v(R.layout.resume_list_item)
                .t(R.layout.resume_list_header)
                .r(R.layout.resume_list_footer)
                .m()
        );
        this.items = list;
        this.moduleBean = moduleBean;
        this.isLastModule = isLastModule;
        this.clickListener = itemActionListener;
        this.showTips = showTips;
    }

    /**
     * Replaces the list that a and M read; nothing is notified here, so the shown rows change only
     * when the adapter is refreshed.
     */
    public void setItems(List<ListItemBean> items) {
        this.items = items;
    }

    private void handleItemClick(ListItemViewHolder item, View view) {
        // Passes the holder's position in the adapter that bound it, which is not the same as its
        // index into items, together with this section.
        this.clickListener.onItemChanged(this, item.getBindingAdapterPosition());
    }

    @Override
    public void I(RecyclerView.ViewHolder viewHolder) {
        viewHolder.getLayoutPosition();
        ModuleFooterHolder moduleFooterHolder = (ModuleFooterHolder) viewHolder;
    }

    @Override
    public void K(RecyclerView.ViewHolder viewHolder) {
        ModuleHeaderHolder moduleHeaderHolder = (ModuleHeaderHolder) viewHolder;
        moduleHeaderHolder.moduleNameView.setText(this.moduleBean.getName());
        // With rows below it, the header is rounded only at the top so it joins them; with no rows
        // it is rounded all round. The add button is hidden only for modules whose type is "报考信息",
        // and its visibility is set only when items is not empty.
        if (this.items.size() > 0) {
            moduleHeaderHolder.setTopRoundedBackground();
            moduleHeaderHolder.setAddButtonVisible("报考信息".equals(this.moduleBean.getType()));
        } else {
            moduleHeaderHolder.setRoundedBackground();
        }
        moduleHeaderHolder.addButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(final View view) {
                ModuleListAdapter.this.clickListener.onItemClick(ModuleListAdapter.this);
            }
        });
    }

    @Override
    public void M(RecyclerView.ViewHolder viewHolder, final int i) {
        final ListItemViewHolder itemViewHolder = (ListItemViewHolder) viewHolder;
        // The second argument is true only for the final row; with three items, only i = 2 gets
        // true.
        itemViewHolder.bindLast(this.items.get(i), i == this.items.size() - 1);
        // The listener is set again on every bind, and the holder is read when the tap happens
        // instead of capturing i. The row takes it, as the description forwards its taps to the row.
        itemViewHolder.itemView.setOnClickListener(view -> handleItemClick(itemViewHolder, view));
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder j(final View view) {
        return new ModuleFooterHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder m(final View view) {
        ModuleHeaderHolder moduleHeaderHolder = new ModuleHeaderHolder(view);
        // Tips visibility is applied once, when the header holder is created, and not on each
        // header bind.
        moduleHeaderHolder.setTipsVisible(this.showTips);
        return moduleHeaderHolder;
    }

    @Override
    public RecyclerView.ViewHolder p(final View view) {

        return new ListItemViewHolder(view);
    }

    public static class ModuleHeaderHolder extends RecyclerView.ViewHolder {
        public String title;
        public TextView moduleNameView;
        public ImageButton addButton;
        public View separator;
        public LinearLayout tipsLayout;
        public OverlengthTipsPopup tipsPopup;
        /**
         * This field initializer runs after super(itemView) has set itemView, so the lookup finds
         * the header layout.
         */
        public LinearLayout headerLayout = (LinearLayout) itemView.findViewById(R.id.ll_resume_list_header);

        public ModuleHeaderHolder(@NonNull final View itemView) {
            super(itemView);
            this.moduleNameView = itemView.findViewById(R.id.moduleName);
            this.addButton = itemView.findViewById(R.id.addBtn);
            this.separator = itemView.findViewById(R.id.separator);
            this.tipsLayout = itemView.findViewById(R.id.tips_ll);
            // Each header holder builds its own popup, which is shown when the tips row is tapped.
            this.tipsPopup = new OverlengthTipsPopup(itemView.getContext());
            this.tipsLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {

                    tipsPopup.showPopup();
                }
            });
        }

        /**
         * Collapses the header by setting its layout height to zero and hiding the whole row view.
         */
        public void hideHeader() {

            ViewGroup.LayoutParams layoutParams = headerLayout.getLayoutParams();
            layoutParams.height = 0;
            headerLayout.setLayoutParams(layoutParams);
            itemView.setVisibility(View.GONE);
        }

        /**
         * A true argument hides the button, and false shows it.
         */
        public void setAddButtonVisible(boolean isHide) {
            this.addButton.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }

        public void setRoundedBackground() {
            headerLayout.setBackgroundResource(R.drawable.bg_radius_all);
        }

        public void setTopRoundedBackground() {
            headerLayout.setBackgroundResource(R.drawable.bg_radius_top);
        }

        public void setTipsVisible(boolean isShow) {
            this.tipsLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public static class ModuleFooterHolder extends RecyclerView.ViewHolder {
        public LinearLayout footerLayout;

        public ModuleFooterHolder(@NonNull final View itemView) {
            super(itemView);
            footerLayout = itemView.findViewById(R.id.ll_item_footer);
        }
    }
}
