/*
 * Backs the letter editing list with three rows, body text, signer name and date, seeded from a
 * SelfRecmdBean or left empty. Rows 0 and 2 use a click layout and row 1 a text input. Edits come
 * back through reloadData or the content reload methods, which update the row and save the value
 * under SelfRecommendActivity's preference keys. The activity passed in is cast to
 * ResumeTabBaseActivity, and clicks further cast it to SelfRecommendActivity, so it must be one.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;

/**
 * @Description: 自荐信界面适配器
 */
class SelfRecmdAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {

    /**
     * Source values for the rows; when null, all three rows start with no value.
     */
    private SelfRecmdBean bean;

    public SelfRecmdAdapter(Activity activity, SelfRecmdBean bean) {
        super();
        this.activity = (ResumeTabBaseActivity) activity;
        this.bean = bean;
        // Rows are built during construction, so index 0 is the body, 1 the name and 2 the date
        // for the methods below.
        generateData();
    }

    @Override
    public boolean checkInputComplete() {
        return false;
    }

    @Override
    public void generateData() {
        if (bean != null) {
            String content, name, date;
            content = bean.content;
            name = bean.name;
            date = bean.date;
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.正文内容), content, jl_getResources(R.string.请输入正文), false));
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.自荐人), name, jl_getResources(R.string.请输入自荐人姓名)));
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.自荐日期), date, jl_getResources(R.string.请选择自荐日期), false));
        }else{
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.正文内容), null, jl_getResources(R.string.请输入正文), false));
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.自荐人), null, jl_getResources(R.string.请输入自荐人姓名)));
            itemData.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.自荐日期), null, jl_getResources(R.string.请选择自荐日期), false));
        }
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 2 get view type 0, which onCreateViewHolder inflates as a click row with
        // BasicInfoHolder; any other position gets the text-input layout.
        if (position == 0 || position == 2 ) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        EditBasicInfoAdapter.ItemBean bean = itemData.get(position);
        if (holder.getItemViewType() == 0) {
            ((BasicInfoHolder) holder).bindItem(bean);
        } else {
            ((TextInputHolder) holder).bind(bean);
        }
        // Top rounding on the first row and bottom rounding on the last make the list read as one
        // card; the middle row keeps its layout background.
        if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.bg_radius_top);
        } else if (position == getItemCount() - 1) {
            holder.itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
        }

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_click_item, parent, false);
                BasicInfoHolder viewHolder1 = new BasicInfoHolder(view0, this);
                return viewHolder1;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_item, parent, false);
                TextInputHolder viewHolder2 = new TextInputHolder(view, this);
                return viewHolder2;
        }
    }

    @Override
    public void onItemClicked(String label) {
        // The label is ignored: any click opens the content editor with the current body text from
        // row 0.
        SelfRecommendActivity recActivity = (SelfRecommendActivity) activity;
        recActivity.doContentIntent(itemData.get(0).value);
    }

    @Override
    public void reloadData(EditBasicInfoAdapter.ItemBean bean) {
        if (bean != null) {
            // Rows are matched by their localized label text. A name over 40 characters is cut to
            // its first 40, say from 45, and the cut name is saved.
            if (bean.label.equals(jl_getResources(R.string.自荐人))) {
                if (bean.value.length() > 40) {
                    bean.value=bean.value.substring(0,40);
                    Toast toast = Toast.makeText(activity, LocaleStrings.getString(activity, R.string.输入长度超过最大限制), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                // The possibly cut name is saved directly; unlike the date, it doesn't pass
                // through the base reloadData.
                PreferenceHelper.putString2(SelfRecommendActivity.kRecommendNameKey, bean.value);
            }if (bean.label.equals(jl_getResources(R.string.自荐日期))) {
                super.reloadData(bean);
                PreferenceHelper.putString2(SelfRecommendActivity.kRecommendDateKey, bean.value);
            }
        }
    }

    /**
     * Both content methods write row 0, refresh only that row and save the text under the content
     * key.
     */
    public void reloadSelfRecmdContentItem(String content) {
        itemData.get(0).value = content;
        notifyItemChanged(0);
        PreferenceHelper.putString2(SelfRecommendActivity.kRecommendContentKey, content);
    }

    @Override
    public void reloadContentItem(String content) {
        itemData.get(0).value = content;
        notifyItemChanged(0);
        PreferenceHelper.putString2(SelfRecommendActivity.kRecommendContentKey, content);
    }
}
