/*
 * Edits one internship as five rows after a header. Company and position are typed, and begin and
 * end dates are picker rows. Content is edited on a separate long-text screen opened from
 * onItemClicked. checkInputComplete requires every row except content, then copies all rows by
 * label into the WorkExpBean.
 */
package internship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;

/**
 * 实习经历编辑适配器. An internship is a WorkExpBean whose job type the activity presets to 实习,
 * so unlike WorkExpEditAdapter there is no 工作类型 row.
 */
public class InternshipEditAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {

    /**
     * May be null when generateData runs, but checkInputComplete writes into it.
     */
    public WorkExpBean internship; // 实习经历

    public InternshipEditAdapter(Context context, WorkExpBean internship, String moduleName) {
        this.internship = internship;
        this.moduleName = moduleName;
        // The context must be a ResumeTabBaseActivity, and a View.OnClickListener for the header.
        activity = (ResumeTabBaseActivity) context;
        hintSource = R.string.优秀的项目经验更能体现一个人的能力;
        generateData();
    }

    @Override
    public boolean checkInputComplete() {
        // 1. 检测输入内容是否完整（跳过标题与最后一项：工作内容选填）
        for (int i = 1; i < itemData.size() - 1; i++) {
            // With the six rows built here this checks rows 1 to 4. The first empty one stops the
            // check and its label appears in the toast.
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);
            if (AppHelper.isEmptyString(item.value)) {
                Toast.makeText(activity, "'" + item.label + "' " + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // 2. 开始包装数据
        for (int i = 1; i < itemData.size(); i++) {
            // This loop includes the last row, so an empty content is written into the bean as
            // well.
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);
            if (jl_getResources(R.string.公司名称).equals(item.label)) {
                this.internship.setCompany(item.value);
            } else if (jl_getResources(R.string.职位名称).equals(item.label)) {
                this.internship.setPosition(item.value);
            } else if (jl_getResources(R.string.入职时间).equals(item.label)) {
                this.internship.setBeginDate(item.value);
            } else if (jl_getResources(R.string.离职时间).equals(item.label)) {
                this.internship.setEndDate(item.value);
            } else if (jl_getResources(R.string.工作内容).equals(item.label)) {
                this.internship.setContent(item.value);
            }
        }
        return true;
    }

    @Override
    public void generateData() {
        super.generateData();

        String company = null;
        String position = null;
        String arriveDate = null;
        String leaveDate = null;
        String jobContent = null;
        // A null bean leaves every row empty, which shows the hints.
        if (internship != null) {
            company = internship.getCompany();
            position = internship.getPosition();
            arriveDate = internship.getBeginDate();
            leaveDate = internship.getEndDate();
            jobContent = internship.getContent();
        }
        List<EditBasicInfoAdapter.ItemBean> list = new ArrayList<>();
        list.add(new EditBasicInfoAdapter.ItemBean(null, moduleName, jl_getResources(hintSource)));
        list.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.公司名称), company,
                jl_getResources(R.string.请输入公司名称)));
        list.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.职位名称), position,
                jl_getResources(R.string.请输入职位名称)));
        // Date rows are not editable, so they bind as click rows (type 3) rather than inputs.
        list.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.入职时间), arriveDate,
                jl_getResources(R.string.请选择入职时间), false));
        list.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.离职时间), leaveDate,
                jl_getResources(R.string.请选择离职时间), false));
        // 工作内容 must stay last: checkInputComplete skips it and onItemClicked reads it there.
        list.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.工作内容), jobContent,
                jl_getResources(R.string.请填写工作内容_选填), false));
        this.itemData = list;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 - 模块标题, 2 - 输入框, 3 - Picker/Activity 按钮
        if (position == 0) return 0;
        // Uses types 0, 2 and 3, unlike the 0, 1, 2 of the other editors; only agreement with
        // onCreateViewHolder matters.
        return itemData.get(position).editable ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditBasicInfoAdapter.ItemBean item = itemData.get(position);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            ModuleHeaderHolder editHolder = (ModuleHeaderHolder) holder;
            editHolder.setTitle(item.value);
            editHolder.setHint(item.hint);
        } else if (itemViewType == 2) {
            TextInputHolder editHolder = (TextInputHolder) holder;
            editHolder.bind(item);
            // The two inputs sit at rows 1 and 2, and only row 1 gets the rounded top.
            editHolder.itemView.setBackgroundResource(position == 1 ? R.drawable.bg_radius_top : R.color.white);
        } else {
            BasicInfoHolder editHolder = (BasicInfoHolder) holder;
            editHolder.bindItem(item);
            // Only the content row is last, so it alone gets the rounded bottom.
            editHolder.itemView.setBackgroundResource(position == itemData.size() - 1 ? R.drawable.bg_radius_bottom : R.color.white);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.module_name_editor, parent, false);
            return new ModuleHeaderHolder(itemView, hintSource, (View.OnClickListener) activity);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_item, parent, false);
            return new TextInputHolder(itemView, this);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_click_item, parent, false);
            return new BasicInfoHolder(itemView, this);
        }
    }

    @Override
    public void onItemClicked(String editLabel) {
        // Only the content row reacts here; clicks with any other label do nothing in this method.
        if (editLabel.equals(jl_getResources(R.string.工作内容))) {
            // Reads the content row from the end of the list, which is why it must stay last.
            EditBasicInfoAdapter.ItemBean jobContentBean = itemData.get(itemData.size() - 1);
            EditLongTextItemActivity.LongTextItemModel dataModel = new EditLongTextItemActivity.LongTextItemModel(
                    jl_getResources(R.string.工作内容),
                    jl_getResources(R.string.侧重描述自己负责的工作以及取得的工作成果),
                    jobContentBean.value == null ? "" : jobContentBean.value,
                    "实习经历"
            );
            // Passes the activity's resumeBean along with the model holding title, hint, current
            // text and module name.
            EditLongTextItemActivity.launch(activity, dataModel, activity.resumeBean);
        }
    }
}
