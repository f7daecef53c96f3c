/*
 * Lays out a header plus five fixed rows for one job intention and gives each row a holder.
 * Position is a text input, job type a segment, and city, salary and start time are picker rows.
 * The holders write into the ItemBeans. checkInputComplete matches rows by label text to copy
 * their values into the IntentionBean, then fills in a default job type, and it never rejects
 * input.
 */
package intention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter.ItemBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ChoiceHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;

/**
 * 求职意向编辑RecyclerView适配器。期望职位 is typed, 工作类型 is a 全职/实习/兼职 segment, and
 * 期望城市, 期望薪资 and 到岗时间 open the pickers BasicInfoHolder routes by label.
 */
public class IntentionEditAdapter extends EditModuleBaseAdapter {
    /**
     * May be null when generateData runs, but checkInputComplete writes into it.
     */
    public IntentionBean intention;

    /**
     * The context must be a ResumeTabBaseActivity that is also a View.OnClickListener (the header
     * row hands its clicks to it).
     */
    public IntentionEditAdapter(Context context, IntentionBean intention, String moduleName) {
        this.intention = intention;
        this.moduleName = moduleName;
        this.activity = (ResumeTabBaseActivity) context;
        this.hintSource = R.string.简历的核心_内容围绕着求职意向去写;
        generateData();
    }

    /**
     * No field is required: the activity drops an intention whose five fields are all empty. The
     * segment shows 全职 while its value is unset, so an intention with anything filled in gets
     * that job type.
     */
    @Override
    public boolean checkInputComplete() {
        // Rows are matched by label rather than index, so the copy stays right if rows are
        // reordered, as long as the labels stay distinct.
        for (int i = 1; i < itemData.size(); i++) {
            ItemBean item = itemData.get(i);
            if (jl_getResources(R.string.期望职位).equals(item.label)) {
                intention.setPostion(item.value);
            } else if (jl_getResources(R.string.工作类型).equals(item.label)) {
                intention.setJobType(item.value);
            } else if (jl_getResources(R.string.期望城市).equals(item.label)) {
                intention.setCity(item.value);
            } else if (jl_getResources(R.string.期望薪资).equals(item.label)) {
                intention.setSalary(item.value);
            } else if (jl_getResources(R.string.到岗时间).equals(item.label)) {
                intention.setEntryTime(item.value);
            }
        }
        // Job type is left out of the allEmpty check. With only a city filled in and no job type,
        // the type becomes 全职; with all five empty it stays empty, so the activity can drop the
        // entry.
        if (AppHelper.isEmptyString(intention.getJobType()) && !AppHelper.allEmpty(intention.getPostion(),
                intention.getCity(), intention.getSalary(), intention.getEntryTime())) {
            intention.setJobType(jl_getResources(R.string.全职));
        }
        return true;
    }

    @Override
    public void generateData() {
        super.generateData();
        String position = null;
        String jobType = null;
        String city = null;
        String salary = null;
        String entryTime = null;
        if (intention != null) {
            position = intention.getPostion();
            jobType = intention.getJobType();
            city = intention.getCity();
            salary = intention.getSalary();
            entryTime = intention.getEntryTime();
        }
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(null, moduleName, jl_getResources(hintSource)));
        list.add(new ItemBean(jl_getResources(R.string.期望职位), position, jl_getResources(R.string.请输入职位名称)));
        // Not editable and labelled 工作类型, so getItemViewType sends this row to the segment holder
        // rather than a picker.
        list.add(new ItemBean(jl_getResources(R.string.工作类型), jobType, null, false));
        list.add(new ItemBean(jl_getResources(R.string.期望城市), city, jl_getResources(R.string.请选择所在城市), false));
        // Salary and start time carry null hints; their picker rows show nothing as a placeholder.
        list.add(new ItemBean(jl_getResources(R.string.期望薪资), salary, null, false));
        list.add(new ItemBean(jl_getResources(R.string.到岗时间), entryTime, null, false));
        itemData = list;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    /**
     * 0 - 模块标题, 1 - 输入框, 2 - Picker弹出按钮, 3 - 工作类型 segment.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        ItemBean item = itemData.get(position);
        // Only 期望职位 is editable, so it is the sole type-1 row.
        if (item.editable) {
            return 1;
        }
        // Only the 工作类型 row is split off to the segment; the other non-editable rows open pickers.
        return jl_getResources(R.string.工作类型).equals(item.label) ? 3 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBean item = itemData.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                ModuleHeaderHolder header = (ModuleHeaderHolder) holder;
                header.setTitle(item.value);
                header.setHint(item.hint);
                break;
            case 1:
                ((TextInputHolder) holder).bind(item);
                break;
            case 3:
                ((ChoiceHolder) holder).bindEmploymentType(item);
                break;
            default:
                ((BasicInfoHolder) holder).bindItem(item);
                break;
        }
        // Row 1 gets the rounded top, the last row the rounded bottom, the rest plain white.
        int resId = R.color.white;
        // With the six rows built here, row 1 gets the rounded top, row 5 the rounded bottom and
        // rows 2 to 4 plain white; the header is skipped below.
        if (position == 1) {
            resId = R.drawable.bg_radius_top;
        } else if (position == itemData.size() - 1) {
            resId = R.drawable.bg_radius_bottom;
        }
        if (position != 0) {
            holder.itemView.setBackgroundResource(resId);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.module_name_editor, parent, false);
            // Casting fails with ClassCastException unless the activity implements
            // View.OnClickListener.
            return new ModuleHeaderHolder(view, hintSource, (View.OnClickListener) activity);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.edit_module_item, parent, false);
            return new TextInputHolder(view, this);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.edit_module_item_segment, parent, false);
            return new ChoiceHolder(view, this);
        } else {
            View view = inflater.inflate(R.layout.edit_module_click_item, parent, false);
            return new BasicInfoHolder(view, this);
        }
    }
}
