package com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.CircleView;

import androidx.annotation.NonNull;

import ic.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of skills. It holds its own copy of the list, so changes to the caller's list show only
 * after setItems().
 */
public class SkillAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SkillBean> skills;
    public OnItemClickListener listener;

    public SkillAdapter(List<SkillBean> data, OnItemClickListener listener) {
        this.listener = listener;
        // The listener must also be a Context, or this cast throws ClassCastException.
        context = (Context) listener;
        // Copies the data; unlike the other constructor, null data throws here.
        skills = new ArrayList<>(data);
    }

    private void handleItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    public final List<ListItemBean> toListItems(List<SkillBean> skills) {
        List<ListItemBean> items = new ArrayList<>();
        for (SkillBean bean : skills) {
            items.add(new ListItemBean(bean.getName(), bean.getProficiencyName()));
        }
        return items;
    }

    public void setItems(List<SkillBean> data) {
        skills.clear();
        // Null or empty data leaves the adapter empty.
        if (data != null && !data.isEmpty()) {
            skills.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.o() == 0) {
            SkillViewHolder h = (SkillViewHolder) holder;
            h.bind(skills.get(position), listener != null);
            // The position is captured at bind time, so a row moved by notifyItemMoved reports its
            // old position until the next rebind.
            h.itemView.setOnClickListener(view -> handleItemClick(position, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.skill_circle_item, parent, false);
        return new SkillViewHolder(view);
    }

    /**
     * With no listener, clicks are ignored and bind() adds bottom padding to each row.
     */
    public SkillAdapter(List<SkillBean> data, Context context, boolean flag) {
        this.context = context;
        skills = new ArrayList<>();
        if (data != null) {
            skills.addAll(data);
        }
    }

    public static class SkillViewHolder extends RecyclerView.ViewHolder {

        public CircleView progressCircle;
        public TextView proficiencyText;
        public TextView nameText;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            progressCircle = itemView.findViewById(R.id.circle_view);
            proficiencyText = itemView.findViewById(R.id.skill_prof_tv);
            nameText = itemView.findViewById(R.id.skill_name_tv);
        }

        public void bind(SkillBean skill, boolean addFooterPadding) {
            progressCircle.setProgress(skill.getProficiencyValue());
            proficiencyText.setText(skill.getProficiencyName());
            nameText.setText(skill.getName());
            // Padding is added when the flag is false, that is, when the adapter has no listener.
            if (!addFooterPadding) {
                itemView.setPadding(0, 0, 0, DensityUtil.dp2px(20));
            }
        }
    }

    public interface OnItemClickListener {
        //点击回调
        void onItemClick(int position);
    }
}
