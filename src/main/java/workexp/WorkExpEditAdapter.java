/*
 * Adapts one work-experience record to an editing list: generateData turns the WorkExpBean into
 * seven rows, a module header followed by job type, company, position, start date, end date and
 * job content, and the view type of each row picks a header, text input or clickable holder.
 * checkInputComplete shows a toast and returns false when a required row is empty, and otherwise
 * copies each row's value back into workExp by matching its label. Clicking the job content row
 * opens the long-text editor. Row order is fixed by generateData and the other methods index into
 * it.
 */
package workexp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppHelper;

import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class WorkExpEditAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {

    public WorkExpBean workExp; // 工作经历

    public WorkExpEditAdapter(Context context, WorkExpBean workExp, String moduleName) {
        this.workExp = workExp;
        this.moduleName  = moduleName;
        // The context must be a ResumeTabBaseActivity, or this cast throws ClassCastException;
        // hintSource is set before generateData because the header row reads it.
        activity = (ResumeTabBaseActivity)context;
        hintSource = R.string.侧重描述自己负责的工作以及取得的工作成果;
        generateData();

    }

    @Override
    public boolean checkInputComplete() {
        // 1. 检测输入内容是否完整
        for (int i=2; i<itemData.size()-1; i++) { // 跳过标题、第一项与最后一个item
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);
            if (AppHelper.isEmptyString(item.value)) {
                // Stops at the first empty row, so only that row's label is shown.
                Toast.makeText(activity, "'" + item.label + "' "+ jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // 2. 开始包装数据
        for (int i=1; i<itemData.size(); i++) {
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);

            if (jl_getResources(R.string.工作类型).equals(item.label)) {
                this.workExp.setJobType( item.value);
            } else if (jl_getResources(R.string.公司名称).equals(item.label)) {
                this.workExp.setCompany(item.value);
            } else if (jl_getResources(R.string.职位名称).equals(item.label)) {
                this.workExp.setPosition(item.value);
            } else if (jl_getResources(R.string.入职时间).equals(item.label)) {
                this.workExp.setBeginDate(item.value);
            } else if (jl_getResources(R.string.离职时间).equals(item.label)) {
                this.workExp.setEndDate(item.value);
            } else if (jl_getResources(R.string.工作内容).equals(item.label)) {
                this.workExp.setContent(item.value);
            }
        }

        return true;
    }

    @Override
    public void generateData() {
        super.generateData();

        List<EditBasicInfoAdapter.ItemBean> list = new ArrayList<EditBasicInfoAdapter.ItemBean>();

        // These stay null when there is no bean, so every field row then starts with a null value.
        String jobType = null;
        String company = null;
        String position = null;
        String arriveDate = null;
        String leaveDate = null;
        String jobContent = null;
        if (workExp != null) {
            jobType = workExp.getJobType();
            company = workExp.getCompany();
            position = workExp.getPosition();
            arriveDate = workExp.getBeginDate();
            leaveDate = workExp.getEndDate();
            jobContent = workExp.getContent();
        }
        // The header row has no label; its value, the module name, is bound as the title.
        list.add( new EditBasicInfoAdapter.ItemBean(null, moduleName,
                jl_getResources(hintSource)));
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.工作类型), jobType,
                jl_getResources(R.string.请选择工作类型), false));
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.公司名称), company,
                jl_getResources(R.string.请输入公司名称)));
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.职位名称), position,
                jl_getResources(R.string.请输入职位名称)));
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.入职时间), arriveDate,
                jl_getResources(R.string.请选择入职时间), false));
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.离职时间), leaveDate,
                jl_getResources(R.string.请选择离职时间), false));
        // Job content must stay last: onItemClicked reads it with itemData.size()-1.
        list.add( new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.工作内容), jobContent,
                jl_getResources(R.string.请填写工作内容_选填), false));

        this.itemData = list;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the header; other rows give 2 when editable and 3 otherwise. No row uses
        // type 1.
        if (position == 0) return 0;

        EditBasicInfoAdapter.ItemBean item = itemData.get(position);
        if (item.editable) return 2;
        else return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditBasicInfoAdapter.ItemBean item = itemData.get(position);
        // Branching on the holder's type rather than position keeps the cast below matched to the
        // holder made in onCreateViewHolder.
        int itemViewType = holder.getItemViewType();

        if (itemViewType == 0) {
            ModuleHeaderHolder editHolder = (ModuleHeaderHolder)holder;
            editHolder.setTitle(item.value);
            editHolder.setHint(item.hint);
        } else if (itemViewType == 2) {
            TextInputHolder editHolder = (TextInputHolder)holder;
            editHolder.bind(item);
        } else { // 不可编辑模式
            BasicInfoHolder editHolder = (BasicInfoHolder)holder;
            editHolder.bindItem(item);
            // A clickable row at position 1 gets a top-rounded background, one at the last
            // position a bottom-rounded one, any other white; text-input rows get no background
            // here.
            if (position == 1) {
                editHolder.itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if(position == itemData.size()-1) {
                editHolder.itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            } else editHolder.itemView.setBackgroundResource(R.color.white);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ModuleHeaderHolder editHolder = null;
            View itemView = null;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.module_name_editor, parent, false);
            // The activity is cast to View.OnClickListener, so the hosting activity must implement
            // it.
            editHolder = new ModuleHeaderHolder(itemView, hintSource, (View.OnClickListener)activity);
            return editHolder;
        } else if (viewType == 2) {
            TextInputHolder editHolder = null;
            View itemView = null;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_item, parent, false);
            editHolder = new TextInputHolder(itemView, this);
            return editHolder;
        } else {
            BasicInfoHolder editHolder = null;
            View itemView = null;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_click_item, parent, false);
            // Any type other than 0 and 2 gets the clickable row layout, with this adapter as its
            // listener.
            editHolder = new BasicInfoHolder(itemView, this);
            return editHolder;
        }
    }

    /*重写 EditItemListener */
    @Override
    public void onItemClicked(String editLabel) {
        // editLabel must not be null, since equals is called on it; a click on any other label is
        // ignored.
        if (editLabel.equals(jl_getResources(R.string.工作内容))) {
            EditBasicInfoAdapter.ItemBean jobContentBean = itemData.get(itemData.size()-1);
            EditLongTextItemActivity.LongTextItemModel dataModel = new EditLongTextItemActivity.LongTextItemModel(
                      jl_getResources(R.string.工作内容),
                    jl_getResources(R.string.侧重描述自己负责的工作以及取得的工作成果),
                    jobContentBean.value == null ? "" : jobContentBean.value,
                    "\u5de5\u4f5c\u7ecf\u5386"
            );
            EditLongTextItemActivity.launch(activity, dataModel, activity.resumeBean);

        }
    }
}
