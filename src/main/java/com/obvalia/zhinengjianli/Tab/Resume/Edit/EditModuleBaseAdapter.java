/*
 * Base for the resume module editing adapters: it keeps the rows in itemData and keeps the adapter
 * registered with EventBus from generateData() until it is detached from its RecyclerView. While
 * registered, a ModuleResumeHolder event rewrites the first row with the new module name, and
 * reloadContentItem writes the last row, so subclasses need the name first and the content last.
 * Each edit-driven refresh also sets hasEditedInfo on the owning activity, which must be an
 * EditModuleBaseActivity.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import holder.ModuleResumeHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class EditModuleBaseAdapter extends RecyclerView.Adapter {
    protected int hintSource;
    protected ResumeTabBaseActivity activity;
    protected String moduleName;
    protected List<EditBasicInfoAdapter.ItemBean> itemData = new ArrayList<>();

    public void generateData() {
        // The isRegistered guard matters because reloadData() calls generateData() again, and
        // EventBus throws when the same subscriber registers a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public ResumeTabBaseActivity getActivity() {
        return activity;
    }

    public abstract boolean checkInputComplete();

    public String jl_getResources(@StringRes int resId) {
        return activity.getStringOfResume(resId);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregistering here stops a detached adapter from receiving module-name updates.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so that notifyItemChanged runs there; itemData must hold at
     * least one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateModuleName(ModuleResumeHolder moduleResumeHolder) {
        moduleName = moduleResumeHolder.getModuleName();
        // 第一条Item：模块名称
        itemData.get(0).value = moduleName;
        notifyItemChanged(0);
    }

    public void reloadContentItem(String updateContent) {
        if (updateContent == null) {
            return;
        }
        if (itemData == null || itemData.size() == 0) {
            return;
        }
        // For example, with 3 rows the value of row 2 is replaced.
        int position = itemData.size() - 1;
        // 最后一条Item：模块内容
        itemData.get(position).value = updateContent;
        notifyItemChanged(position);
        // 信息改变
        ((EditModuleBaseActivity)activity).hasEditedInfo = true;
    }

    /**
     * Only the first row equal to itemBean is refreshed, and hasEditedInfo is set even when no row
     * matches.
     */
    public void reloadData(EditBasicInfoAdapter.ItemBean itemBean) {
        if (itemBean == null || itemData.size() == 0) {
            return;
        }

        for (int i = 0; i < itemData.size(); i++) {
            if (itemData.get(i).equals(itemBean)) {
                notifyItemChanged(i);
                break;
            }
        }

        ((EditModuleBaseActivity)activity).hasEditedInfo = true;
    }

    /**
     * Rebuilds the rows through generateData, which subclasses may extend, before a full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void reloadData() {
        generateData();
        notifyDataSetChanged();
    }
}
