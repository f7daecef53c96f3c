/*
 * Adapts a list of resumes to a RecyclerView with one resume row per entry. While fewer than ten
 * resumes are held, a trailing row offers adding a resume. Both add buttons on that row share the
 * single click listener passed to the constructor. Updates clear and refill the same list object,
 * then redraw every row.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ResumeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SRResumeBean> resumes;
    public boolean hasMore;
    public Context context;
    public View.OnClickListener clickListener;
    public List<RecyclerView.ViewHolder> holders;

    public ResumeListAdapter(List<SRResumeBean> resumes, View.OnClickListener mOnItemClickListener) {
        this.resumes = resumes;
        this.clickListener = mOnItemClickListener;
        // The add row shows only while there are fewer than ten resumes. The list must be non-null
        // here, because size() is read.
        hasMore = resumes.size() < 10;
        holders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (resumes == null)
            return hasMore ? 1 : 0;
        // For example, 3 resumes give 4 rows, the last being the add row. 10 resumes give exactly
        // 10 rows and no add row.
        return resumes.size() + (hasMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a resume row and type 1 is the add row, which sits at index
        // resumes.size().
        return position < resumes.size() ? 0 : 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceResumes(List<SRResumeBean> resumes) {
        // Clears, in place, the list that was given to the constructor, so any caller still
        // holding that list sees the new contents too.
        this.resumes.clear();
        if (resumes != null) {
            this.resumes.addAll(resumes);
        }
        hasMore = this.resumes.size() < 10;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ResumeListHolder holder1 = (ResumeListHolder) holder;
            SRResumeBean resume = resumes.get(position);
            holder1.bindResume(resume);
        } else {
            AddResumeViewHolder holder1 = (AddResumeViewHolder) holder;
            // context was set in onCreateViewHolder, which RecyclerView calls before any newly
            // created holder is bound.
            holder1.setTitle(context.getString(R.string.智能简历支持多份简历));
            holder1.addResumeButton.setOnClickListener(this.clickListener);
            holder1.addResumeLangButton.setOnClickListener(this.clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        context = parent.getContext();
        if (viewType == 0) {
            View root = LayoutInflater.from(context).inflate(
                    R.layout.fragment_resume_list, parent, false);
            ResumeListHolder listHolder = new ResumeListHolder(root);
            // Each created resume holder is appended to holders, and this class never removes one.
            holders.add(listHolder);
            return listHolder;
        } else {
            View root = LayoutInflater.from(context).inflate(
                    R.layout.fragment_resume_list_empty, parent, false);
            return new AddResumeViewHolder(root);
        }
    }

    /**
     * The whole list is notified. A null list empties resumes.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshResumes(List<SRResumeBean> newResumes, int position) {
        // Refills the list object given to the constructor in place, as replaceResumes does.
        resumes.clear();
        if (newResumes != null) {
            resumes.addAll(newResumes);
        }
        // Same limit as in the constructor: the add row shows only below ten resumes.
        hasMore = resumes.size() < 10;
        notifyDataSetChanged();
    }
}
