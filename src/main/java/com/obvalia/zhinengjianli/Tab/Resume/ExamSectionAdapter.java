/*
 * Section of a sectioned RecyclerView that shows a module header, at most one exam entry and a
 * footer. The item count is 1 when an exam is set and 0 otherwise. The header follows the same
 * check: with an exam it hides the add button and rounds only its top corners, and without one it
 * shows the add button and rounds all corners. Header add clicks call listener.onItemClick with
 * this section, and item clicks call listener.onItemChanged with the holder's binding position.
 * Header and footer holders come from ModuleListAdapter.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.util2.LocaleStrings;

import java.util.ArrayList;
import java.util.List;

public class ExamSectionAdapter extends Section {
    public final String sectionTitle;
    public final ItemActionListener listener;
    /**
     * May be null. After setExam, the owning adapter must be notified before the count and header
     * reflect the change.
     */
    public ExamBean exam;

    public ExamSectionAdapter(ExamBean exam, String sectionTitle, ItemActionListener listener) {
        super(SectionParameters.builder()
                .setItemLayout(R.layout.resume_list_exam_item)
                .setHeaderLayout(R.layout.resume_list_header)
                .setFooterLayout(R.layout.resume_list_footer)
                .build());
        this.exam = exam;
        this.sectionTitle = sectionTitle;
        this.listener = listener;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createItemViewHolder always returning an ExamItemHolder.
        ExamItemHolder itemHolder = (ExamItemHolder) holder;
        itemHolder.bind(exam);
        itemHolder.itemView.setOnClickListener(view -> onItemClick(itemHolder, view));
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ModuleListAdapter.ModuleHeaderHolder headerHolder = (ModuleListAdapter.ModuleHeaderHolder) holder;
        headerHolder.moduleNameView.setText(sectionTitle);
        if (exam != null) {
            headerHolder.addButton.setVisibility(View.GONE);
            headerHolder.setTopRoundedBackground();
        } else {
            headerHolder.addButton.setVisibility(View.VISIBLE);
            headerHolder.setRoundedBackground();
        }
        headerHolder.addButton.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        listener.onItemClick(this);
    }

    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        holder.getLayoutPosition();
        ModuleListAdapter.ModuleFooterHolder footerHolder = (ModuleListAdapter.ModuleFooterHolder) holder;
    }

    private void onItemClick(ExamItemHolder examItemHolder, View view) {
        // The binding position comes from the RecyclerView adapter that bound the holder, so it
        // counts the header and rows of other sections. It is NO_POSITION once the holder is no
        // longer bound.
        listener.onItemChanged(this, examItemHolder.getBindingAdapterPosition());
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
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
        return new ExamItemHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return exam != null ? 1 : 0;
    }

    /**
     * Keeps the bound exam so localized labels can use the exam's language.
     */
    public static class ExamItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;

        public ExamBean exam;

        public ExamItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
        }

        /**
         * The exam field is set first because getLocalizedString reads it. The title is the school
         * name and major joined by four spaces. The content is the localized total label plus the
         * total score, then "name score" for each course, joined by a full-width comma. A total of
         * 380 with courses Math 120 and English 70 gives "<label>380，Math 120，English 70".
         */
        public void bind(ExamBean exam) {
            this.exam = exam;
            String schoolName = exam.getSchoolName();
            String major = exam.getMajor();
            String title = schoolName + "    " + major;
            titleView.setText(title);

            List<String> scoreArray = new ArrayList<>();
            scoreArray.add(getLocalizedString(R.string.初试成绩_总分) + exam.getTotalScore());
            for (ExamCourseBean course : exam.getCourses()) {
                String string2 = course.getName() + " " + course.getScore();
                scoreArray.add(string2);
            }
            contentView.setText(TextUtils.join("，", scoreArray));
        }

        /**
         * Looks the string up in the exam's language rather than the device locale, so bind must
         * have set exam first.
         */
        public final String getLocalizedString(@StringRes int stringId) {
            Context context = itemView.getContext();
            return LocaleStrings.getString(context, exam.language, stringId);
        }
    }
}
