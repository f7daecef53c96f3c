/*
 * Shows the skill module as one section, with a header holding the module name and an add button,
 * a single row holding a four-column grid of all skills, and a footer. The header and footer reuse
 * ModuleListAdapter's holders. Taps go to ItemActionListener: the add button calls onItemClick,
 * and a tap on the row or its top button calls onItemChanged. The row holder takes its Context
 * from the listener, so the listener must be a ResumeListHolder or the cast in p fails.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.EditSkillActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.SkillAdapter;

import app.util2.DisplayUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class SkillModuleAdapter extends Section {

    public final String moduleName;
    public final ItemActionListener clickListener;
    public List<SkillBean> skills;

    public SkillModuleAdapter(final List<SkillBean> skills1, String moduleName, final ItemActionListener itemActionListener) {
        super(SectionParameters.a()
                .v(R.layout.resume_list_skill_item)
                .t(R.layout.resume_list_header)
                .r(R.layout.resume_list_footer)
                .m()
        );
        this.skills = skills1;
        this.moduleName = moduleName;
        this.clickListener = itemActionListener;
    }

    /**
     * Builds the grid's SkillAdapter once from the list given at creation; M does not rebind it.
     */
    public class SkillListViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView skillRecycler;

        public View.OnClickListener topClickListener;
        public Button topButton;
        public SkillAdapter skillAdapter;
        public Context context;
        public int itemSpace;

        public SkillListViewHolder(@NonNull View itemView, Context context, List<SkillBean> skills) {
            super(itemView);
            skillRecycler = itemView.findViewById(R.id.skill_recycler);
            topButton = itemView.findViewById(R.id.top_view);
            // The top button passes taps on to the row, whose listener is set in M.
            topButton.setOnClickListener(view -> itemView.callOnClick());
            this.context = context;
            // 屏幕宽度
            int screenWith = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            int padding = DisplayUtils.dpToPx(60.0F) * 4 + DisplayUtils.dpToPx(56.0F);
            // The gaps take what is left after reserving 4 × 60dp plus 56dp, split three ways with
            // integer division; on a 1080px screen at 3px per dp that is 1080 − (720 + 168) = 192,
            // so itemSpace is 64px.
            itemSpace = (screenWith - padding) / 3;

            skillAdapter = new SkillAdapter(skills, context, false);
            skillRecycler.setAdapter(skillAdapter);
            // 设置item间距
            Log.d("DD", "Space === " + itemSpace);
            skillRecycler.addItemDecoration(new EditSkillActivity.SpaceItemDecoration(itemSpace));
            // 初始化行列
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            skillRecycler.setLayoutManager(layoutManager);
        }
    }

    private void onAddClick(View view) {
        clickListener.onItemClick(this);
    }

    private void onSkillClick(SkillListViewHolder holder, View v) {
        clickListener.onItemChanged(this, holder.getBindingAdapterPosition());
    }

    @Override
    public void K(RecyclerView.ViewHolder viewHolder) {
        ModuleListAdapter.ModuleHeaderHolder moduleHeaderHolder = (ModuleListAdapter.ModuleHeaderHolder) viewHolder;
        moduleHeaderHolder.moduleNameView.setText(this.moduleName);
        // A null or empty skill list gives the header rounded all round.
        if (this.skills != null && this.skills.size() > 0) {
            moduleHeaderHolder.setTopRoundedBackground();
        } else {
            moduleHeaderHolder.setRoundedBackground();
        }
        moduleHeaderHolder.addButton.setOnClickListener(this::onAddClick);
    }

    @Override
    public void M(RecyclerView.ViewHolder viewHolder, final int i) {
        final SkillListViewHolder skillHolder = (SkillListViewHolder) viewHolder;
        skillHolder.itemView.setOnClickListener(v -> onSkillClick(skillHolder, v));
    }

    @Override
    public int a() {
        // All skills sit in one grid row, so the section has one row whenever a list exists, even
        // an empty one, and none when the list is null.
        return this.skills != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder j(final View view) {
        return new ModuleListAdapter.ModuleFooterHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder m(final View view) {
        // Unlike in ModuleListAdapter, tips visibility is not set here, so the tips row keeps the
        // visibility from its layout.
        return new ModuleListAdapter.ModuleHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder p(final View view) {
        return new SkillListViewHolder(view, ((ResumeListHolder) clickListener).itemView.getContext(), this.skills);
    }
}
