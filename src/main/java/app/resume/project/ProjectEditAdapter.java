/*
 * Drives a RecyclerView form that edits one ProjectBean. generateData turns the bean into an
 * ordered row list, a header followed by the project fields, and the adapter maps each row to a
 * header, text-input or click-to-edit holder. checkInputComplete validates the rows and writes
 * their values back into the same bean. Rows are matched to bean fields by label text, but
 * validation, backgrounds and the long-text editor depend on row positions, so the order built in
 * generateData must be kept.
 */
package app.resume.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.NonNull;

import app.util2.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectEditAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {

    /**
     * generateData accepts null here and leaves every field row empty; checkInputComplete writes
     * into this object.
     */
    public ProjectBean project;

    public ProjectEditAdapter(Context context, ProjectBean project, String moduleName){
        this.project = project;
        this.moduleName = moduleName;
        // The context must be a ResumeTabBaseActivity or this cast throws; the activity also
        // supplies resumeBean to the long-text editor.
        activity = (ResumeTabBaseActivity) context;

        hintSource = R.string.优秀的项目经验更能体现一个人的能力;

        // Runs last because it reads project, moduleName and hintSource, which are set above.
        generateData();
    }

    @Override
    public boolean checkInputComplete() {
        int i;
        // Skips the header at 0 and the last row, so the last row (labelled R.string.项目介绍) may
        // stay empty; with six rows, indexes 1 to 4 are checked.
        for(i = 1; i < itemData.size() - 1; i++) {
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);
            if(AppHelper.isEmptyString(item.value)) {
                // Stops at the first empty row and names its label in a short toast; nothing has
                // been written to the project yet.
                Toast.makeText(activity, "'" + item.label + "' " + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // 检查完整之后把每个item赋予的值设置到Data中对应的字段
        for(i = 1; i < itemData.size(); i++) {
            // Unlike the check, this loop includes the last row; fields are matched by label text
            // rather than position, and rows with any other label are ignored.
            EditBasicInfoAdapter.ItemBean item = itemData.get(i);
            if (jl_getResources(R.string.项目名称).equals(item.label)) {  //项目名称
                project.setProjName(item.value);
            } else if (jl_getResources(R.string.担任角色).equals(item.label)) {  //担任角色
                project.setRole(item.value);
            }else if (jl_getResources(R.string.开始时间).equals(item.label)) {  //开始时间
                project.setBeginDate(item.value);
            }else if (jl_getResources(R.string.结束时间).equals(item.label)) {   //结束时间
                project.setEndDate(item.value);
            } else if (jl_getResources(R.string.项目介绍).equals(item.label)) {
                project.setIntro(item.value);
            }
        }

        return true;
    }

    @Override
    public void generateData() {
        super.generateData();

        List<EditBasicInfoAdapter.ItemBean> data = new ArrayList<EditBasicInfoAdapter.ItemBean>();
        String projectName = null;
        String role = null;
        String start_date = null;
        String end_date = null;
        String introduction = null;
        // Without a project, every field row starts with a null value.
        if (project != null) {
            projectName = project.getProjName();
            role = project.getRole();
            start_date = project.getBeginDate();
            end_date = project.getEndDate();
            introduction = project.getIntro();
            project.getURL();
        }
        // Header row: null label, the module name as its value, and the text for hintSource as its
        // hint.
        data.add(new EditBasicInfoAdapter.ItemBean(null, moduleName, jl_getResources(hintSource)));
        data.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.项目名称), projectName, jl_getResources(R.string.请输入项目名称)));
        data.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.担任角色), role, jl_getResources(R.string.请输入担任的角色)));
        // The trailing false marks this row and the two after it as not editable, so
        // getItemViewType gives them type 2, the click rows.
        data.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.开始时间), start_date, jl_getResources(R.string.请选择开始时间), false));
        data.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.结束时间), end_date, jl_getResources(R.string.请选择结束时间), false));
        data.add(new EditBasicInfoAdapter.ItemBean(jl_getResources(R.string.项目介绍), introduction, jl_getResources(R.string.请填写项目介绍_选填), false));

        // The list is replaced as a whole, not appended to.
        itemData = data;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        if(itemData.get(position).editable)
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EditBasicInfoAdapter.ItemBean item = itemData.get(position);
        int viewType = holder.getItemViewType();
        if(viewType == 0){
            final ModuleHeaderHolder moduleNameViewHolder = (ModuleHeaderHolder) holder;
            moduleNameViewHolder.setTitle(item.value);
            moduleNameViewHolder.setHint(item.hint);
        }else if(viewType == 1){
            final TextInputHolder editModuleItemViewHolder = (TextInputHolder) holder;
            editModuleItemViewHolder.bind(item);

            // Position 1 is the first field row and takes the rounded top edge; other rows are set
            // back to white because holders are recycled.
            if(position==1){
                editModuleItemViewHolder.itemView.setBackgroundResource(R.drawable.bg_radius_top);
            }else{
                editModuleItemViewHolder.itemView.setBackgroundResource(R.color.white);
            }

        }else{
            final BasicInfoHolder basicInfoHolder = (BasicInfoHolder) holder;
            basicInfoHolder.bindItem(item);

            // The last row takes the rounded bottom edge, closing the card that starts at position
            // 1.
            if(position==itemData.size()-1){
                basicInfoHolder.itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            }else{
                basicInfoHolder.itemView.setBackgroundResource(R.color.white);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.module_name_editor, parent,
                            false);
            // The activity must implement View.OnClickListener or this cast throws.
            return new ModuleHeaderHolder(view, hintSource, (View.OnClickListener) activity);
        }else if(viewType == 1){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_item, parent,
                            false);
            // Clicks on these rows come back to this adapter's onItemClicked.
            return new TextInputHolder(view, this);
        }else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_click_item, parent,
                            false);
            return new BasicInfoHolder(view, this);
        }
    }


    @Override
    public void onItemClicked(String label) {
        // 项目
        if (label.equals(jl_getResources(R.string.项目介绍))) {
            // Takes the last row, which relies on generateData placing the intro row last.
            EditBasicInfoAdapter.ItemBean introItem = itemData.get(itemData.size() - 1);
            // Passes the label, the hint text, the current value (null becomes an empty string)
            // and the activity's resumeBean.
            EditLongTextItemActivity.launch(activity, new EditLongTextItemActivity.LongTextItemModel(jl_getResources(R.string.项目介绍),
                    jl_getResources(R.string.优秀的项目经验更能体现一个人的能力),
                    introItem.value == null ? "" : introItem.value, "项目经验"), activity.resumeBean);
        }
    }
}
