/*
 * Drives a RecyclerView that edits a custom resume module. generateData turns a CustomModule2Bean
 * into five rows: a header carrying the module name, three subtitle inputs and a detail row.
 * Position 0 renders as a header, and the other rows render as text inputs or clickable items
 * depending on their editable flag. checkInputComplete later copies the row values back into the
 * bean by matching labels. Clicking the detail row opens a long-text editor activity.
 */
package resume.custom.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter.ItemBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CustomModuleAdapter extends EditModuleBaseAdapter implements TextInputHolder.OnItemClickedListener {

    /**
     * Read by generateData to fill the rows, and written by checkInputComplete.
     */
    public CustomModule2Bean module;

    /**
     *
     * @param data 已存在的数据
     * @param moduleName 模块名称
     */
    public CustomModuleAdapter(Context context, CustomModule2Bean data, String moduleName){
        module = data;
        this.moduleName = moduleName;
        // The context must be a ResumeTabBaseActivity or this cast throws; the activity later
        // serves as the header's click listener and as the launcher for the long-text editor.
        activity = (ResumeTabBaseActivity) context;
        hintSource = R.string.请根据需求填写信息;

        // Runs last because it reads module, moduleName and hintSource.
        generateData();
    }

    @Override
    public boolean checkInputComplete() {
        // Starts at 1 to skip the header row, whose label is null. Each row is matched by
        // comparing its label with the resource string, so the mapping to bean fields does not
        // depend on row order. Nothing is ever rejected; the result is always true.
        for (int i = 1;i < itemData.size(); i++){//第0项是头
            ItemBean item = itemData.get(i);
            if (jl_getResources(R.string.小标题1).equals(item.label)){
                module.title0 = item.value;
            }
            else if (jl_getResources(R.string.小标题2).equals(item.label)){
                module.title1 = item.value;
            }
            else if (jl_getResources(R.string.小标题3).equals(item.label)){
                module.title2 = item.value;
            }
            else if (jl_getResources(R.string.详细介绍).equals(item.label)){
                module.content = item.value;
            }
        }
        return true;
    }

    public void generateData(){
        super.generateData();
        List<ItemBean> data = new ArrayList<>();
        String title1,title2,title3,intro;
        // With no bean, all four rows start with null values.
        if (module != null){
            title1 = module.title0;
            title2 = module.title1;
            title3 = module.title2;
            intro = module.content;
        }
        else{
            title1 = title2 = title3 = intro = null;
        }
        // The header row has no label, the module name as its value and the hintSource text as its
        // hint. It must stay at index 0, because getItemViewType and checkInputComplete treat
        // position 0 as the header.
        data.add(new ItemBean(null,moduleName,jl_getResources(hintSource)));

        data.add(new ItemBean(jl_getResources(R.string.小标题1),title1,jl_getResources(R.string.请输入)));
        data.add(new ItemBean(jl_getResources(R.string.小标题2),title2,jl_getResources(R.string.请输入)));
        data.add(new ItemBean(jl_getResources(R.string.小标题3),title3,jl_getResources(R.string.请输入)));
        // The detail row is appended last; onItemClicked and the bottom-corner background in
        // onBindViewHolder both depend on it being the final row.
        data.add(
                new ItemBean(
                        jl_getResources(R.string.详细介绍),
                        intro,
                        jl_getResources(R.string.请输入内容_选填),
                        false
                )
        );

        // Replaces any rows from an earlier call instead of appending to them.
        itemData = data;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int position){
        // Returns 0 for the header and otherwise 1 for editable rows and 2 for the rest. For
        // example, position 4 gives 2 only if its ItemBean has editable set to false.
        return position == 0 ? 0 : itemData.get(position).editable ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBean data = itemData.get(position);
        int type = holder.getItemViewType();
        if (type == 0){
            ModuleHeaderHolder header = (ModuleHeaderHolder) holder;
            header.setTitle(data.value);
            header.setHint(data.hint);
        }
        else if (type == 1){
            TextInputHolder editText = (TextInputHolder) holder;
            editText.bind(data);
            int backgroundRes = R.color.white;
            // Only the first input row, directly under the header, gets rounded top corners. Every
            // other input row is set to plain white, which also resets a recycled view that last
            // showed position 1.
            if (position == 1){
                backgroundRes = R.drawable.bg_radius_top;//设置圆角背景
            }
            holder.itemView.setBackgroundResource(backgroundRes);
        }
        else{
            BasicInfoHolder button = (BasicInfoHolder) holder;
            button.bindItem(data);

            int backgroundRes = R.color.white;
            // A clickable row gets rounded bottom corners only when it is the last row, e.g.
            // position 4 of the 5 rows built here.
            if (position == itemData.size()-1){
                backgroundRes = R.drawable.bg_radius_bottom;//设置圆角背景
            }
            holder.itemView.setBackgroundResource(backgroundRes);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.module_name_editor,parent,false);
            // The activity is cast to View.OnClickListener, so it must implement that interface.
            return new ModuleHeaderHolder(item,hintSource,(View.OnClickListener)activity);
        }

        if (viewType == 1){
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.edit_module_item,parent,false);
            return new TextInputHolder(item,this);
        }

        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_module_click_item,parent,false);
        return new BasicInfoHolder(item,this);
    }

    @Override
    public void onItemClicked(String label) {
        // Only the detail row's label triggers anything; other labels are ignored.
        if (label.equals(jl_getResources(R.string.详细介绍))){
            // Takes the last row as the detail row, matching the order generateData builds.
            ItemBean data = itemData.get(itemData.size()-1);
            // A null value is sent to the editor as an empty string.
            EditLongTextItemActivity.launch(
                    activity,
                    new EditLongTextItemActivity.LongTextItemModel(
                            jl_getResources(R.string.详细介绍),
                            jl_getResources(R.string.填写合适的内容),
                            data.value != null ? data.value : "",
                            "自定义2"
                    ),
                    activity.resumeBean
            );
        }
    }
}
