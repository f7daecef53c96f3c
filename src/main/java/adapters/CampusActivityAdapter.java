/*
 * Builds the edit form of one campus activity as ItemBean rows: a module header, two typed rows
 * (name, duty) and three tap rows (begin date, end date, content). generateData fills the rows
 * from the bean. The view type of each row picks a header, text-input or tap holder.
 * checkInputComplete validates the rows and copies them back into the bean by matching each row's
 * label. Edits stay in itemData until checkInputComplete passes, since only it writes the bean.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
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
 * 校园活动编辑适配器: name and duty are typed, the dates come from the pickers BasicInfoHolder
 * routes by label, and the content opens the long-text editor.
 */
public class CampusActivityAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {
    /**
     * generateData treats null as a new activity and leaves every field row empty.
     */
    public CampusActivityBean campusActivity;

    /**
     * moduleName and hintSource are set before generateData, which reads them for the header row.
     */
    public CampusActivityAdapter(Context context, CampusActivityBean campusActivity, String moduleName) {
        this.campusActivity = campusActivity;
        this.moduleName = moduleName;
        // The context must be a ResumeTabBaseActivity, and a View.OnClickListener for the header.
        this.activity = (ResumeTabBaseActivity) context;
        this.hintSource = R.string.具体简洁且有条理的描述这段经历;
        generateData();
    }

    /**
     * Runs in two passes. The first stops at the first empty required row, shows a toast naming
     * its label and returns false before anything is written. The second copies every row into the
     * bean by label, and a row whose label matches none is ignored. With the six rows the first
     * loop checks indexes 1 to 4, leaving out 0 (the header) and 5 (内容).
     */
    @Override
    public boolean checkInputComplete() {
        // 内容 (the last row) is optional; every other row is required.
        for (int i = 1; i < itemData.size() - 1; i++) {
            ItemBean item = itemData.get(i);
            if (AppHelper.isEmptyString(item.value)) {
                Toast.makeText(activity, "'" + item.label + "' " + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Starts at 1 to skip the header row, whose value is the module name and not a field.
        for (int i = 1; i < itemData.size(); i++) {
            ItemBean item = itemData.get(i);
            if (jl_getResources(R.string.名称).equals(item.label)) {
                campusActivity.setName(item.value);
            } else if (jl_getResources(R.string.活动职责).equals(item.label)) {
                campusActivity.setDuty(item.value);
            } else if (jl_getResources(R.string.开始时间).equals(item.label)) {
                campusActivity.setBeginDate(item.value);
            } else if (jl_getResources(R.string.结束时间).equals(item.label)) {
                campusActivity.setEndDate(item.value);
            } else if (jl_getResources(R.string.内容).equals(item.label)) {
                campusActivity.setContent(item.value);
            }
        }
        return true;
    }

    @Override
    public void generateData() {
        // itemData is replaced by a new list on each call, so calling this again drops unsaved row
        // edits.
        super.generateData();
        String name = null;
        String duty = null;
        String beginDate = null;
        String endDate = null;
        String content = null;
        if (campusActivity != null) {
            name = campusActivity.getName();
            duty = campusActivity.getDuty();
            beginDate = campusActivity.getBeginDate();
            endDate = campusActivity.getEndDate();
            content = campusActivity.getContent();
        }
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(null, moduleName, jl_getResources(hintSource)));
        // Labels come from jl_getResources, the same lookup checkInputComplete compares against,
        // so the label matching stays consistent.
        list.add(new ItemBean(jl_getResources(R.string.名称), name, jl_getResources(R.string.请输入名称)));
        list.add(new ItemBean(jl_getResources(R.string.活动职责), duty, jl_getResources(R.string.请输入)));
        // false marks the row not editable, so getItemViewType gives it type 2, a tap row, instead
        // of a text field.
        list.add(new ItemBean(jl_getResources(R.string.开始时间), beginDate, jl_getResources(R.string.请选择开始时间), false));
        list.add(new ItemBean(jl_getResources(R.string.结束时间), endDate, jl_getResources(R.string.请选择结束时间), false));
        // 内容 must stay last: checkInputComplete skips it, reloadContentItem and onItemClicked
        // read it there.
        list.add(new ItemBean(jl_getResources(R.string.内容), content, jl_getResources(R.string.请输入内容_选填), false));
        itemData = list;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    /**
     * 0 - 模块标题, 1 - 输入框, 2 - Picker/Activity 按钮.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever its editable flag says.
        if (position == 0) {
            return 0;
        }
        return itemData.get(position).editable ? 1 : 2;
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
                TextInputHolder inputHolder = (TextInputHolder) holder;
                inputHolder.bind(item);
                // Only the first input row, at position 1, gets the rounded top background; the
                // other input rows are plain white.
                inputHolder.itemView.setBackgroundResource(position == 1 ? R.drawable.bg_radius_top : R.color.white);
                break;
            default:
                BasicInfoHolder pickerHolder = (BasicInfoHolder) holder;
                pickerHolder.bindItem(item);
                // Only the last row, 内容, gets the rounded bottom background.
                pickerHolder.itemView.setBackgroundResource(position == itemData.size() - 1 ? R.drawable.bg_radius_bottom : R.color.white);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_name_editor, parent, false);
            // The header holder gets the activity, cast to View.OnClickListener, as its click
            // handler.
            return new ModuleHeaderHolder(view, hintSource, (View.OnClickListener) activity);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_item, parent, false);
            // TextInputHolder gets this adapter as its OnItemClickedListener, which is how taps
            // reach onItemClicked.
            return new TextInputHolder(view, this);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_click_item, parent, false);
            return new BasicInfoHolder(view, this);
        }
    }

    /**
     * Only the 内容 label opens anything here; other labels are ignored. The current content, with
     * null turned into an empty string, goes to the long-text editor with the module tag "校园活动"
     * and the activity's resume.
     */
    @Override
    public void onItemClicked(String label) {
        if (label.equals(jl_getResources(R.string.内容))) {
            ItemBean contentItem = itemData.get(itemData.size() - 1);
            EditLongTextItemActivity.LongTextItemModel model = new EditLongTextItemActivity.LongTextItemModel(
                    jl_getResources(R.string.内容), jl_getResources(R.string.具体简洁且有条理的描述这段经历),
                    contentItem.value == null ? "" : contentItem.value, "校园活动");
            EditLongTextItemActivity.launch(activity, model, activity.resumeBean);
        }
    }
}
