/*
 * Shows one education entry as a fixed list of seven rows for editing and writes the edited values
 * back into an EducationBean. The constructor calls generateData, which reads the bean and fills
 * itemData in order: a header, then school name, academic level, major, start date, end date and
 * in-school experience. getItemViewType and onCreateViewHolder turn each row into a header, a
 * text-input row or a click row, and onBindViewHolder binds it. checkInputComplete checks the
 * required rows before copying any value into the bean. Clicking the experience row opens a
 * long-text editor.
 */
package resume.education;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter.ItemBean;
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
 * 教育经历编辑RecyclerView适配器
 */

public class EducationEditAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {
    /**
     * The bean that rows are read from and written back to. When it is null, generateData leaves
     * every row value null, so each row shows only its hint.
     */
    public EducationBean education;

    /**
     * The context must be a ResumeTabBaseActivity, or the cast throws ClassCastException.
     * generateData runs last because it reads moduleName and hintSource, which are set just above
     * it.
     */
    public EducationEditAdapter(Context context, EducationBean educationBean, String moduleName) {
        this.education = educationBean;
        this.moduleName = moduleName;
        this.activity = (ResumeTabBaseActivity) context;
        this.hintSource = R.string.详细的教育经历为你增光添彩;
        generateData();
    }

    /**
     * Validates first and writes only after every required row passes, so a failed check leaves
     * the bean unchanged and shows a toast naming the first empty row. The first loop starts at 1
     * to skip the header and stops before the last row, the optional experience entry. With the
     * seven rows from generateData it checks indices 1 to 5 and skips the academic row, so school
     * name, major and both dates are required.
     */
    @Override
    public boolean checkInputComplete() {
        //检查信息是否输入完整
        for (int i = 1; i < itemData.size() - 1; i++) {
            ItemBean item = itemData.get(i);
            if (!item.label.equals(jl_getResources(R.string.学历))) {
                if (AppHelper.isEmptyString(item.value)) {
                    Toast.makeText(activity, "'" + item.label + "' " + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        //将信息填写到对象
        for (int i = 1; i < itemData.size(); i++) {
            ItemBean item = itemData.get(i);

            // Fields are matched by label text, not by position. The constant string is the
            // receiver, so a row with a null label simply matches nothing.
            if (jl_getResources(R.string.学校名称).equals(item.label)) {
                this.education.setSchoolName(item.value);
            } else if (jl_getResources(R.string.学历).equals(item.label)) {
                this.education.setAcademic(item.value);
            } else if (jl_getResources(R.string.专业).equals(item.label)) {
                this.education.setMajor(item.value);
            } else if (jl_getResources(R.string.入学时间).equals(item.label)) {
                this.education.setBeginDate(item.value);
            } else if (jl_getResources(R.string.毕业时间).equals(item.label)) {
                this.education.setEndDate(item.value);
            } else if (jl_getResources(R.string.在校经历).equals(item.label)) {
                this.education.setExperience(item.value);
            }
        }
        return true;
    }

    @Override
    public void generateData() {
        // The parent's generateData runs first, and itemData is then replaced by a new list.
        super.generateData();
//        生成布局数据
        List<ItemBean> tempList = new ArrayList<>();

        //从全局已经存在的对象中取值
        String schoolName = null;
        String academic = null;
        String major = null;
        String beginDate = null;
        String endDate = null;
        String experience = null;
        if (education != null) {
            schoolName = education.getSchoolName();
            academic = education.getAcademic();
            major = education.getMajor();
            beginDate = education.getBeginDate();
            endDate = education.getEndDate();
            experience = education.getExperience();
        }

        // The header row has a null label and carries the module name in its value slot, so it is
        // recognised by its index 0 and not by a label.
        ItemBean header = new ItemBean(null, moduleName, jl_getResources(hintSource));
        ItemBean schoolNameItem = new ItemBean(jl_getResources(R.string.学校名称), schoolName, jl_getResources(R.string.请输入学校名称));
        ItemBean academicItem = new ItemBean(jl_getResources(R.string.学历), academic, jl_getResources(R.string.请选择学历), false);
        ItemBean majorItem = new ItemBean(jl_getResources(R.string.专业), major, jl_getResources(R.string.请输入所学专业));
        ItemBean beginDateItem = new ItemBean(jl_getResources(R.string.入学时间), beginDate, jl_getResources(R.string.请选择入学时间), false);
        ItemBean endDateItem = new ItemBean(jl_getResources(R.string.毕业时间), endDate, jl_getResources(R.string.请选择毕业时间), false);
        ItemBean experienceItem = new ItemBean(jl_getResources(R.string.在校经历), experience, jl_getResources(R.string.请填写在校经历_选填), false);

        // Other methods rely on this order. checkInputComplete treats the last row as optional,
        // onBindViewHolder takes the row before the end date as its anchor, and onItemClicked
        // reads the experience from the last index.
        tempList.add(header);
        tempList.add(schoolNameItem);
        tempList.add(academicItem);
        tempList.add(majorItem);
        tempList.add(beginDateItem);
        tempList.add(endDateItem);
        tempList.add(experienceItem);

        // itemData is assigned only once the list is complete.
        itemData = tempList;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    /**
     * 根据位置确定显示效果
     * @param position recyclerView中的item位置
     * @return 0-模块标题  1-通用模式输入框  2-其他效果（Activity启动按钮/Picker弹出按钮）
     */
    @Override
    public int getItemViewType(int position) {
        // Index 0 is always the header, whatever its editable flag. Every other row is type 1 when
        // editable and type 2 when not.
        if (position == 0) {
            return 0;
        } else {
            return itemData.get(position).editable ? 1 : 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //根据position绑定数据内容
        ItemBean item = itemData.get(position);

        switch (holder.getItemViewType()) {
            case 0:
                ModuleHeaderHolder header = (ModuleHeaderHolder) holder;
                header.setTitle(item.value);
                header.setHint(item.hint);
                break;
            case 1: {
                TextInputHolder viewHolder = (TextInputHolder) holder;
                viewHolder.bind(item);
                // The background is set on every bind because holders are recycled; a recycled
                // holder could otherwise keep a rounded background. Position 1, the first row
                // under the header, gets rounded top corners.
                int resId = R.color.white;
                if (position == 1) {
                    resId = R.drawable.bg_radius_top;
                }
                viewHolder.itemView.setBackgroundResource(resId);
                break;
            }
            default: {
                BasicInfoHolder viewHolder = (BasicInfoHolder) holder;
                viewHolder.bindItem(item);
                // The end-date row gets the row just before it, the start date, as its anchor.
                // This depends on the order built in generateData.
                if (item.label.equals(jl_getResources(R.string.毕业时间))) {
                    viewHolder.anchorItem = itemData.get(position - 1);
                }
                int resId = R.color.white;
                // Only the last row gets rounded bottom corners.
                if (position == itemData.size() - 1) {
                    resId = R.drawable.bg_radius_bottom;
                }
                viewHolder.itemView.setBackgroundResource(resId);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取自定义显示效果的ViewHolder
        View view;

        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_name_editor, parent, false);
            // The activity is also cast to View.OnClickListener, so the hosting activity must
            // implement it or this throws ClassCastException.
            return new ModuleHeaderHolder(view, hintSource, (View.OnClickListener) activity);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_item, parent, false);
            // This adapter is passed to the holder as its click listener, and clicks come back
            // through onItemClicked.
            return new TextInputHolder(view, this);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_click_item, parent, false);
            return new BasicInfoHolder(view, this);
        }
    }

    @Override
    public void onItemClicked(String labelName) {
        //如果是需要Activity跳转的Item，则进入指定的Activity
        if (labelName.equals(jl_getResources(R.string.在校经历))) {
            // The experience value is read from the last index. A null value is sent as an empty
            // string so the editor starts blank.
            ItemBean item = itemData.get(itemData.size() - 1);
            EditLongTextItemActivity.LongTextItemModel model = new EditLongTextItemActivity.LongTextItemModel(
                    jl_getResources(R.string.在校经历), jl_getResources(R.string.提炼关键行为动作_来体现你的形象), item.value==null?"":item.value, "教育经历"
            );
            // The editor is started with the activity's resumeBean. No result is read back in this
            // method.
            EditLongTextItemActivity.launch(activity, model, activity.resumeBean);
        }
    }
}
