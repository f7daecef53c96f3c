/*
 * Shows a list of ListItemBean rows for the resume editor and forwards row taps, by position, to
 * the hosting context, which must implement ItemClickListener. isSorting is passed into every
 * bind, so setSortingEnabled switches all rows between normal and move-sorting display with one
 * full refresh.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.ListItemViewHolder;

import java.util.List;

public class ResumeListAdapter extends RecyclerView.Adapter<ListItemViewHolder>{
    public final Context context;
    public List<ListItemBean> items;
    /**
     * 移动排序功能
     */
    public boolean isSorting = false;

    public ResumeListAdapter(Context context, List<ListItemBean> items) {
        this.items = items;
        this.context = context;
    }
    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_list_item, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        holder.bindSorting(items.get(position), isSorting);
        // The listener reports the position captured when the row was bound.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast throws at runtime if the context does not implement ItemClickListener.
     */
    private void onItemClicked(int position, View view) {
        ((ItemClickListener)context).onItemClick(position);
    }

    public void setSortingEnabled(boolean enabled) {
        isSorting = enabled;
        // A full refresh is used because every visible row's display depends on the flag.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
