/*
 * Builds the resume's basic-info section as one RecyclerView list: a module header, an avatar row,
 * six fixed fields, a collapsible "more info" block and a trailing block of user-defined fields.
 * generateData flattens the BasicInfoBean into itemData. getItemViewType picks each row's kind
 * from its position, compared against basicItemCount and the current showOptional flag, and the
 * create and bind methods render each kind. Edits come back through the holder listeners,
 * reloadData, reloadContentItem, uploadAvatar and replaceCustomInfo, which change itemData in
 * place; most of them also set hasEditedInfo on the hosting activity. checkInputComplete must run
 * before saving: it checks the name and writes every visible row and the custom fields back into
 * the bean and the resume as JSON.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.IDPhoto.IDPhotoActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ChoiceHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.PreferenceHelper;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import app.util2.DisplayUtils;

public class EditBasicInfoAdapter extends EditModuleBaseAdapter
        implements TextInputHolder.OnItemClickedListener, ChoiceHolder.OnAddClickListener, ChoiceHolder.OnChoiceChangedListener {
    /**
     * View-type codes. The header, text-input and click rows use the bare literals 0, 3 and 4, so
     * new codes must not collide with those.
     */
    private static final int VIEW_TYPE_AVATAR = 1;
    /**
     * Returned for position 8, which equals basicItemCount as generateData builds the list
     * (header, avatar, six fixed fields), so it marks the "more info" switch row.
     */
    private static final int VIEW_TYPE_FOOTER = 8;
    private static final int VIEW_TYPE_CUSTOM_INFO = 19;
    /**
     * Returned for the "custom field" title row, which directly follows the more-info block:
     * position 18 when expanded, 9 when collapsed.
     */
    private static final int VIEW_TYPE_ADD_CUSTOM_INFO = 18;
    /**
     * The toggle row comes first, then the nine optional fields. While collapsed only the toggle
     * sits in itemData; while expanded all ten follow the fixed fields. Rows are matched by
     * identity, so the same instances must be reused when toggling.
     */
    private List<ItemBean> moreInfoItems;
    /**
     * A title row at index 0, then one row per customInfos entry in the same order, so customInfos
     * index k maps to index k + 1 here. The whole list is kept as the tail of itemData.
     */
    private List<ItemBean> customFieldItems;
    private List<CustomInfoBean> customInfos;
    /**
     * Set when an existing field is opened and cleared by onAdd, so replaceCustomInfo can tell an
     * edit or deletion from a new field.
     */
    private CustomInfoBean editingCustomInfo;
    private Context context;

    private BasicInfoBean basicInfo;

    /**
     * Kept so the avatar holder can read the gender value when it is created.
     */
    private ItemBean genderItem;
    /**
     * Drives the row-position math. generateData reads the bean directly and shadows this name
     * with a local, so this field changes only in the constructor and in reloadData.
     */
    private boolean showOptional;

    /**
     * createDate comes from the first module bean and is passed to the avatar loader for both
     * display and upload.
     */
    String moduleName, createDate;

    final private View.OnClickListener clickListener;
    /**
     * Captured when the avatar holder is created. uploadAvatar draws the new bitmap into it, and
     * the album option passes it to the click listener.
     */
    private ImageView avatarView;

    /**
     * As generateData builds the list this is 8, so the fixed fields sit at indices 2 to 7.
     */
    private int basicItemCount;//没有更多信息的基本信息条目数
    private SRResumeBean resume;

    public EditBasicInfoAdapter(Context context, SRResumeBean resume, String moduleName, View.OnClickListener clickListener) {
        this.context = context;
        // Falls back to an empty bean so every later getter and setter has an object to work on.
        this.basicInfo = resume.basicInfoBeans();
        if (basicInfo == null) {
            basicInfo = new BasicInfoBean();
        }
        hintSource = R.string.完善个人信息让HR对你有基本的了解;
        this.resume = resume;
        // The context must be a ResumeTabBaseActivity or this cast throws; later casts also
        // require it to be an EditModuleBaseActivity and a BaseActivity.
        this.activity = (ResumeTabBaseActivity) context;
        this.moduleName = moduleName;
        // Requires the resume to have at least one module; get(0) on an empty list throws.
        createDate = resume.allModuleBeans().get(0).getCreateDate();

        this.clickListener = clickListener;
        //获取相册图片进行上传
        showOptional = basicInfo.getShowOptional();
        // The field and generateData both read getShowOptional, so the built rows and the position
        // math start in agreement.
        generateData();
    }

    @Override
    public void generateData() {
        super.generateData();

        List<ItemBean> items = new ArrayList<>();
        // Header row: value holds the module name and hint the hint text. setModuleName later
        // updates this same row.
        items.add(new ItemBean(null, moduleName, jl_getResources(hintSource)));
        // An empty placeholder that holds index 1 for the avatar row, which binds from basicInfo
        // rather than from this bean.
        items.add(new ItemBean());//占位置

        String name = null, birthday = null, hometown = null, phone = null, email = null, intro = null,
                education = null, startWorkingDate = null, height = null, weight = null, marryStatus = null, nation = null, politicalStatus = null, city = null;
        boolean showOptional = false;
        if (basicInfo != null) {
            name = basicInfo.getName();
            birthday = basicInfo.getBirthday();
            phone = basicInfo.getPhone();
            email = basicInfo.getEmail();
            education = basicInfo.getEducation();
            startWorkingDate = basicInfo.getStartWorkingDate();
            showOptional = basicInfo.getShowOptional();
            height = basicInfo.getHeight();
            weight = basicInfo.getWeight();
            marryStatus = basicInfo.getMarryStatus();
            nation = basicInfo.getNation();
            politicalStatus = basicInfo.getPoliticalStatus();
            hometown = basicInfo.getHometown();
            city = basicInfo.getCity();
            intro = basicInfo.getIntro();
        }
        items.add(new ItemBean(jl_getResources(R.string.姓名), name, jl_getResources(R.string.请输入姓名)));
        items.add(new ItemBean(jl_getResources(R.string.手机号), phone, jl_getResources(R.string.请输入手机号码)));
        items.add(new ItemBean(jl_getResources(R.string.邮箱), email, jl_getResources(R.string.请输入邮箱地址)));
        // Rows built with editable false become click rows (type 4); rows left editable become
        // text inputs (type 3).
        items.add(genderItem = new ItemBean(jl_getResources(R.string.性别), basicInfo.getGender(), jl_getResources(R.string.请选择性别), false));
        items.add(new ItemBean(jl_getResources(R.string.出生年月), birthday, jl_getResources(R.string.选择出生年月), false));
        items.add(new ItemBean(jl_getResources(R.string.参加工作时间), startWorkingDate, jl_getResources(R.string.选择参加工作时间), false));

        // Taken before the optional block is appended, so it counts the header, the avatar and the
        // six fixed fields: 8.
        basicItemCount = items.size();
        moreInfoItems = new ArrayList<>();
        // The toggle stores "true" or "false" here, whereas reloadData expands only on "1";
        // checkInputComplete accepts both.
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.更多信息), showOptional ? "true" : "false", null));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.最高学历), education, jl_getResources(R.string.请选择学历), false));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.身高), height, jl_getResources(R.string.请填写身高)));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.体重), weight, jl_getResources(R.string.请填写体重)));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.婚姻状态), marryStatus, jl_getResources(R.string.选择婚姻状态), false));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.民族), nation, jl_getResources(R.string.请填写你的民族)));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.政治面貌), politicalStatus, jl_getResources(R.string.选择政治面貌), false));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.籍贯), hometown, jl_getResources(R.string.请选择籍贯), false));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.所在城市), city, jl_getResources(R.string.请选择所在城市), false));
        moreInfoItems.add(new ItemBean(jl_getResources(R.string.个人简介), intro, jl_getResources(R.string.请输入个人简介), false));
        // Collapsed, the list holds 9 rows before the custom section; expanded, it holds 18.
        if (basicInfo.getShowOptional()) {
            items.addAll(moreInfoItems);
        } else {
            items.add(moreInfoItems.get(0));
        }
        customFieldItems = new ArrayList<>();
        customFieldItems.add(new ItemBean(jl_getResources(R.string.自定义字段), null, null));
        customInfos = new ArrayList<>();
        if (!AppHelper.isEmptyString(basicInfo.getCustomInfoJson())) {
            // Replaces the empty list with the parsed entries. Each entry becomes a click row
            // whose hint slot carries the icon name.
            customInfos = JSON.parseArray(basicInfo.getCustomInfoJson(), CustomInfoBean.class);
            for (CustomInfoBean info : customInfos) {
                customFieldItems.add(new ItemBean(info.getTitle(), info.getValue(), info.getIconName(), false));
            }
        }
        items.addAll(customFieldItems);
        // When itemData already exists it is refilled in place, so the same list object is kept
        // across regenerations.
        if (itemData != null) {
            itemData.clear();
            itemData.addAll(items);
        } else {
            itemData = items;
        }
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position, not content, decides most types. Collapsed with two custom fields: rows 2–7
        // are fixed fields (type 3 or 4), the toggle is at 8, the custom title at 9, and the
        // custom entries at 10 and 11.
        if (i == 0)
            return 0;
        if (i == 1)
            return VIEW_TYPE_AVATAR;
        if (i == 8)
            return VIEW_TYPE_FOOTER;
        // Expanded: 8 + 10 = 18 is the custom title. Collapsed: 8 + 1 = 9.
        if (showOptional && i == basicItemCount + moreInfoItems.size() ||
                !showOptional && i == basicItemCount + 1) {
            return VIEW_TYPE_ADD_CUSTOM_INFO;
        }

        if (
                showOptional && i > basicItemCount + moreInfoItems.size() ||
                        !showOptional && i > basicItemCount + 1)
            return VIEW_TYPE_CUSTOM_INFO;
        // The remaining rows are fixed or optional fields, and their editable flag picks a text
        // input or a click row.
        if (itemData.get(i).editable)
            return 3;
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        if (type == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.module_name_editor, viewGroup, false);
            return new ModuleHeaderHolder(view, hintSource, clickListener);
        } else if (type == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_module_item_avatar, viewGroup, false);
            // Reads genderItem, so generateData must have run before the avatar row is first
            // created.
            AvatarViewHolder holder = new AvatarViewHolder(view, genderItem.value);
            avatarView = holder.avatarView;
            EditBasicInfoAdapter adapter = this;
            // The whole row, not only the image, opens the avatar options sheet.
            holder.itemView.setOnClickListener(v -> adapter.showAvatarOptions(v));
            return holder;
        } else if (type == 8 || type == VIEW_TYPE_ADD_CUSTOM_INFO) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_module_item_segment, viewGroup, false);
            return new ChoiceHolder(view, this);
        } else if (type == VIEW_TYPE_CUSTOM_INFO) {
            view = LayoutInflater.from(context).inflate(R.layout.edit_custom_info_item, viewGroup, false);
            return new CustomInfoViewHolder(view);
        } else if (type == 3) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_module_item, viewGroup, false);
            return new TextInputHolder(view, this);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_module_click_item, viewGroup, false);
            return new BasicInfoHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Fetched for every row, though the avatar and custom rows render from basicInfo and
        // customInfos instead.
        ItemBean item = itemData.get(i);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_AVATAR:
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                // The stored avatar is loaded when one exists; otherwise the default image is set.
                if (!AppHelper.isEmptyString(basicInfo.getAvatar()))
                    AvatarLoader.displayAvatar(activity, basicInfo.getAvatar(), R.drawable.ic_avatar_default,
                            createDate, avatarHolder.avatarView);
                else
                    avatarHolder.avatarView.setImageResource(R.drawable.ic_avatar_default);
                break;
            case VIEW_TYPE_FOOTER:
                ((ChoiceHolder) holder).bindSwitch(item, showOptional);
                break;
            case VIEW_TYPE_ADD_CUSTOM_INFO:
                ((ChoiceHolder) holder).bindCustomInfo(this, customFieldItems.size() > 1);
                break;
            case VIEW_TYPE_CUSTOM_INFO:
                CustomInfoViewHolder cHolder = (CustomInfoViewHolder) holder;
                int customIndex = 0;
                if (showOptional) {
                    // Subtracts the rows before the first custom entry. Expanded: 8 + 10 + 1 = 19,
                    // so position 20 maps to customInfos[1]. Collapsed: 8 + 2 = 10.
                    customIndex = i - (basicItemCount + moreInfoItems.size() + 1);
                } else {
                    customIndex = i - (basicItemCount + 2);
                }
                CustomInfoBean bean = customInfos.get(customIndex);
                cHolder.bind(bean);
                EditBasicInfoAdapter adapter = this;

                cHolder.itemView.setOnClickListener(v -> adapter.openCustomInfoEditor(bean, v));
                // Only the last custom entry gets the rounded bottom. The others are reset to
                // white because recycled views keep their old background.
                if (customIndex == customInfos.size() - 1) {
                    cHolder.itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
                } else {
                    cHolder.itemView.setBackgroundColor(Color.WHITE);
                }
                break;
            case 3:
                TextInputHolder vHolder = (TextInputHolder) holder;
                // The second argument is true for rows at index 8 or later, i.e. the toggle, the
                // optional block and beyond.
                vHolder.bindItem(item, i >= basicItemCount);
                vHolder.itemView.setBackgroundColor(Color.WHITE);
                break;
            default:
                BasicInfoHolder bHolder = (BasicInfoHolder) holder;
                bHolder.bindItemOptional(item, i >= basicItemCount);
                // The rounded bottom closes each visual group: index 7 (last fixed field), index
                // 17 (the intro, last of the expanded block) or the final row.
                if (i == basicItemCount - 1 || i == basicItemCount + moreInfoItems.size() - 1 || i == itemData.size() - 1) {
                    bHolder.itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
                } else {
                    bHolder.itemView.setBackgroundColor(Color.WHITE);
                }
                break;
            // Placed after default but still matched by its value; default ends with break, so
            // nothing falls through into it.
            case 0:
                ModuleHeaderHolder nameHolder = (ModuleHeaderHolder) holder;
                nameHolder.setTitle(item.value);
                nameHolder.setHint(item.hint);
        }
        //适配器复用的问题，要重新设置下边距
        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the final row gets the 20dp bottom margin.
        if (i == itemData.size() - 1)
            mlp.bottomMargin = DisplayUtils.dpToPx(20.0F);
        else mlp.bottomMargin = 0;
        holder.itemView.setLayoutParams(mlp);
    }

    private void openCustomInfoEditor(CustomInfoBean bean, View v) {
        // Remembered so that the result returned for this bean replaces it in place.
        editingCustomInfo = bean;
        AddCustomInfoActivity.start((Activity) context, bean, resume);
    }

    private void showAvatarOptions(View v) {
        List<String> items = new ArrayList<>();

        items.add(jl_getResources(R.string.相册选择));
        items.add(jl_getResources(R.string.制作证件照));
        String avatar = basicInfo.getAvatar();
        // Delete is offered only when an avatar is stored, so the sheet holds two or three
        // entries.
        if (avatar != null && !AppHelper.isEmptyString(avatar))
            items.add(jl_getResources(R.string.删除照片));

        showAvatarDialog(jl_getResources(R.string.修改照片), items);
    }

    @Override
    public void onItemClicked(String segmentName) {
        // Only the intro row reacts; every other label is ignored here.
        if (segmentName.equals(jl_getResources(R.string.个人简介))) {
            // 8 + 10 - 1 = 17, the intro's position when expanded; the intro row exists in
            // itemData only in that state.
            ItemBean intro = itemData.get(basicItemCount + moreInfoItems.size() - 1);
            EditLongTextItemActivity.LongTextItemModel model = new EditLongTextItemActivity.LongTextItemModel(
                    jl_getResources(R.string.个人简介),//标题
                    jl_getResources(R.string.一句话介绍自己_突出核心优势),//输入框hint
                    intro.value == null ? "" : intro.value,//已有内容
                    "基本信息",
                    140);
            // The edited text comes back through reloadContentItem.
            EditLongTextItemActivity.launch(activity, model, resume);
        }
    }

    @Override
    public void reloadContentItem(String content) {//保存文本编辑时的内容
        // Ignored while collapsed, since the intro row is then not in itemData.
        if (content == null || itemData == null || itemData.size() == 0 || !showOptional) return;
        // The row just before the custom title. With two custom fields, 21 - 3 - 1 = 17, the intro
        // row.
        int index = itemData.size() - customFieldItems.size() - 1;
        itemData.get(index).value = content;
        notifyItemChanged(index);
        ((EditModuleBaseActivity) activity).hasEditedInfo = true;
    }

    @Override
    public void onChanged() {//刷新头像条目
        notifyItemChanged(1);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void reloadData(ItemBean item) {
        // Every row except the "more info" toggle is handled by the base adapter.
        if (!item.label.equals(jl_getResources(R.string.更多信息))) {
            super.reloadData(item);
            return;
        }
        //更多信息，立即刷新条目数
        if (item.value.equals("1")) {
            showOptional = true;
            // The toggle is removed at 8 and reinserted as the first of moreInfoItems, so it stays
            // at 8, followed by the nine optional rows.
            itemData.remove(basicItemCount);

            itemData.addAll(basicItemCount, moreInfoItems);
        } else {
            showOptional = false;
            // removeAll matches by identity because ItemBean does not override equals. It drops
            // the toggle and the optional rows, whose edited values stay in moreInfoItems for
            // re-expansion.
            itemData.removeAll(moreInfoItems);
            itemData.add(basicItemCount, moreInfoItems.get(0));
        }
        // A full refresh, because the row count and positions shift and getItemViewType depends on
        // the new showOptional.
        notifyDataSetChanged();

        ((EditModuleBaseActivity) activity).hasEditedInfo = true;
    }

    @Override
    public boolean checkInputComplete() {
//保存前的数据检查，符合条件就保存
        for (int index = 2; index < basicItemCount - 1; index++) {//必填字段暂时就姓名
            ItemBean e = itemData.get(index);
            if (e.label.equals(jl_getResources(R.string.姓名))
                    && AppHelper.isEmptyString(e.value)) {
                // Reports the missing field and aborts before anything is written into the bean.
                Toast.makeText(activity, "'" + e.label + "'" + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Stops before the custom section. When collapsed, the toggle is the only optional row
        // visited, so the bean keeps its earlier values for the hidden fields.
        for (int index = 2; index < itemData.size() - customFieldItems.size(); index++) {
            ItemBean item = itemData.get(index);
            if (jl_getResources(R.string.姓名).equals(item.label)) {
                basicInfo.setName(item.value);
            } else if (jl_getResources(R.string.手机号).equals(item.label)) {
                basicInfo.setPhone(item.value);
            } else if (jl_getResources(R.string.邮箱).equals(item.label)) {
                basicInfo.setEmail(item.value);
            } else if (jl_getResources(R.string.性别).equals(item.label)) {
                basicInfo.setGender(item.value);
            } else if (jl_getResources(R.string.出生年月).equals(item.label)) {
                basicInfo.setBirthday(item.value);
            } else if (jl_getResources(R.string.最高学历).equals(item.label)) {
                basicInfo.setEducation(item.value);
            } else if (jl_getResources(R.string.参加工作时间).equals(item.label)) {
                basicInfo.setStartWorkingDate(item.value);
            } else if (jl_getResources(R.string.更多信息).equals(item.label)) {
                // Accepts "true" as set by generateData and "1" as set when toggling.
                basicInfo.setShowOptional("1".equals(item.value) || "true".equals(item.value));
            } else if (jl_getResources(R.string.身高).equals(item.label)) {
                basicInfo.setHeight(item.value);
            } else if (jl_getResources(R.string.体重).equals(item.label)) {
                basicInfo.setWeight(item.value);
            } else if (jl_getResources(R.string.婚姻状态).equals(item.label)) {
                basicInfo.setMarryStatus(item.value);
            } else if (jl_getResources(R.string.民族).equals(item.label)) {
                basicInfo.setNation(item.value);
            } else if (jl_getResources(R.string.政治面貌).equals(item.label)) {
                basicInfo.setPoliticalStatus(item.value);
            } else if (jl_getResources(R.string.籍贯).equals(item.label)) {
                basicInfo.setHometown(item.value);
            } else if (jl_getResources(R.string.所在城市).equals(item.label)) {
                basicInfo.setCity(item.value);
            } else if (jl_getResources(R.string.个人简介).equals(item.label)) {
                basicInfo.setIntro(item.value);
            }
        }
        // An empty list is stored as null rather than as an empty JSON array.
        if (customInfos.size() > 0) {
            basicInfo.setCustomInfoJson(JSON.toJSONString(customInfos));
        } else {
            basicInfo.setCustomInfoJson(null);
        }
        // The whole bean is serialized into the resume; returning true lets the caller go on with
        // saving.
        resume.setBaseInfo(JSON.toJSONString(basicInfo));
        return true;
    }

    @Keep
    public static class ItemBean {
        public String label, hint, value;
        public boolean editable = true;

        /**
         * Used for the placeholder at index 1.
         */
        public ItemBean() {
        }

        public ItemBean(String label, String value, String hint) {
            this.label = label;
            this.value = value;
            this.hint = hint;
        }

        public ItemBean(String label, String value, String hint, boolean editable) {
            this.label = label;
            this.value = value;
            this.hint = hint;
            this.editable = editable;
        }
    }

    private void showAvatarDialog(CharSequence title, List<String> data) {
        // Items are added in the order of data, so the clicked position indexes data directly.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setTitle(title)
                .setAddCancelBtn(true)
                .setCancelText(context.getString(R.string.取消))
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // The sheet closes first, then the choice is dispatched by its text rather
                    // than its position.
                    dialog.dismiss();
                    String item = data.get(position);
                    if (item.equals(jl_getResources(R.string.相册选择))) {
                        // Album picking is handed to the outer click listener, with the avatar
                        // view as the source.
                        clickListener.onClick(avatarView);
                    } else if (item.equals(jl_getResources(R.string.删除照片))) {
                        // With the avatar cleared, the rebind of row 1 shows the default image.
                        basicInfo.setAvatar(null);
                        EditBasicInfoAdapter.this.notifyItemChanged(1);
                        ((EditModuleBaseActivity) activity).hasEditedInfo = true;
                    } else if (item.equals(jl_getResources(R.string.制作证件照))) {
                        IDPhotoActivity.doIntent((Activity) context);
                    }
                });
        for (String item : data) {
            builder.addItem(item);
        }
        // The guide layout is shown as a header above the options.
        View customView = LayoutInflater.from(context).inflate(R.layout.view_id_photo_guide, null);
        builder.addContentHeaderView(customView);
        builder.build().show();
    }

    /**
     * Holder for row 1: its texts are set once here, and its image is set again on every bind.
     */
    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView titleView;
        public TextView hintView;

        public AvatarViewHolder(@NonNull View itemView, String gender) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatarIV);
            titleView = itemView.findViewById(R.id.textView);
            hintView = itemView.findViewById(R.id.textView3);
            avatarView.setImageResource(gender != null && gender.equals(jl_getResources(R.string.女)) ?
                    R.drawable.ic_avatar_default : R.drawable.ic_avatar_default);
            avatarView.setTag("Avatar");
            titleView.setText(jl_getResources(R.string.照片));
            hintView.setText(jl_getResources(R.string.点击示意图可上传证件照_如无需要请无视));
        }

    }

    public class CustomInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public ImageView iconView;
        public TextView valueView;

        public CustomInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.labelTV);
            iconView = itemView.findViewById(R.id.leading_iv);
            valueView = itemView.findViewById(R.id.valueTV);
            // Every icon gets the same fixed opaque dark-gray tint.
            iconView.setColorFilter(0xff222222);
        }

        public void bind(CustomInfoBean bean) {
            labelView.setText(bean.getTitle());
            valueView.setText(bean.getValue());
            // The bean resolves its icon name to a drawable resource.
            int resId = bean.resIdForIconName();
            iconView.setImageResource(resId);
        }
    }

    public void uploadAvatar(String currentPhotoPath) {
        // A null path means no image was obtained, which is reported instead of uploaded.
        if (currentPhotoPath != null) {
            ((BaseActivity) context).startLoading();
            AvatarLoader.uploadPhoto(context, currentPhotoPath, createDate,
                    new AvatarLoader.Callback() {
                        @Override
                        public void onFailure2() {
                            ((BaseActivity) context).stopLoading();
                            Toast.makeText(activity, jl_getResources(R.string.上传失败), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            ((BaseActivity) context).stopLoading();
                            Toast.makeText(activity, jl_getResources(R.string.上传成功), Toast.LENGTH_SHORT).show();
                            // Shows the local file directly instead of reloading the uploaded
                            // image.
                            Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                            avatarView.setImageBitmap(bitmap);
                            // The returned string becomes the stored avatar; it reaches the resume
                            // only when checkInputComplete serializes the bean.
                            basicInfo.setAvatar(result);
                            ((EditModuleBaseActivity) (activity)).hasEditedInfo = true;

                            // Clears the preference stored under the returned key when it holds a
                            // non-empty value.
                            String update = PreferenceHelper.getString(result, "");
                            if (!update.equals(""))
                                PreferenceHelper.putString2(result, "");
                        }
                    });
        } else {
            Toast.makeText(activity, jl_getResources(R.string.获取相册图片失败), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAdd() {
        Log.d("DD", "去添加自定义字段");
        // Null marks the coming result as a new field for replaceCustomInfo.
        editingCustomInfo = null;
        AddCustomInfoActivity.start((Activity) context, null, resume);
    }

    public void replaceCustomInfo(CustomInfoBean newBean) {
        if (editingCustomInfo != null) {
            // Found with indexOf on customInfos; the matching row in customFieldItems sits one
            // slot later because of the title row.
            int index = customInfos.indexOf(editingCustomInfo);
            customInfos.remove(index);
            // The whole custom section is taken off the tail of itemData and re-appended after the
            // change, so it stays last.
            itemData.removeAll(customFieldItems);
            customFieldItems.remove(index + 1);
            // A null newBean deletes the entry; otherwise the new bean takes the same slot.
            if (newBean != null) {
                customInfos.add(index, newBean);
                customFieldItems.add(index + 1, new ItemBean(newBean.getTitle(), newBean.getValue(), newBean.getIconName(), false));
            }
            itemData.addAll(customFieldItems);
            notifyDataSetChanged();
        } else {
            // generateData always sets customInfos, so this guard only matters if it has not run.
            if (customInfos == null) {
                customInfos = new ArrayList<>();
            }
            customInfos.add(newBean);
            itemData.removeAll(customFieldItems);
            customFieldItems.add(new ItemBean(newBean.getTitle(), newBean.getValue(), newBean.getIconName(), false));
            itemData.addAll(customFieldItems);
            notifyDataSetChanged();
            ((EditModuleBaseActivity) activity).recyclerView.smoothScrollToPosition(itemData.size() - 1);
        }
    }

    public void setModuleName(String title) {
        this.moduleName = title;
        // Updates the header row built in generateData so the shown title matches.
        itemData.get(0).value = title;
        notifyItemChanged(0);
    }
}
