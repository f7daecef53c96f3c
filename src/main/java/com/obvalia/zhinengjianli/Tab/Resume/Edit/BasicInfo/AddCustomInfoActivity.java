/*
 * Creates or edits one custom resume field (a title, a content text and an icon) and hands it back
 * to the calling screen as JSON. start() packs the optional CustomInfoBean and resume bean into
 * the intent. init() chooses add mode when no field JSON arrives and edit mode otherwise.
 * initView() builds an icon grid (IconAdapter) and a two-row text form (InfoItemAdapter). Saving
 * copies the form rows and the selected icon into customInfo and returns them with setResult,
 * while deleting returns an intent with no extras; both adapters set hasEditedInfo, which the back
 * button checks before leaving.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.EditSkillActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.util2.AppHelper;
import app.util2.DialogUtils;

public class AddCustomInfoActivity extends EditModuleBaseActivity implements BottomButton.ButtonClickListener {

    /**
     * Serves as the request code in start() and as the result code in every setResult call here,
     * so the caller can tell replies from this screen apart.
     */
    public static final int REQUEST_CODE_CUSTOM_INFO = 10086;
    /**
     * True when no field JSON was passed in; it decides which save control is shown and is sent
     * back as IsAddCustomInfo.
     */
    public boolean isAddCustomInfo;
    public CustomInfoBean customInfo;
    public RecyclerView iconRecyclerView;
    public RecyclerView infoRecyclerView;
    public InfoItemAdapter infoAdapter;
    public IconAdapter iconAdapter;
    public BottomButton bottomBtns;

    /**
     * A missing or empty CustomInfo extra starts add mode with a fresh bean; otherwise the passed
     * JSON is parsed and edit mode is used. The resume bean replaces the inherited one only when
     * its JSON is non-empty and parses to non-null.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String jsonStr = intent.getStringExtra("CustomInfo");
        String resumeStr = intent.getStringExtra("ResumeBean");
        if (!AppHelper.isEmptyString(jsonStr)) {
            customInfo = JSON.parseObject(jsonStr, CustomInfoBean.class);
            isAddCustomInfo = false;
        } else {
            customInfo = new CustomInfoBean(null, null, "自定义");
            isAddCustomInfo = true;
        }

        if (!TextUtils.isEmpty(resumeStr)) {
            SRResumeBean resumeBean = JSON.parseObject(resumeStr, SRResumeBean.class);
            if (resumeBean != null) {
                this.resumeBean = resumeBean;
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_add_custom_info;
    }

    @Override
    public void initView() {
        iconRecyclerView = findViewById(R.id.icon_recycler_view);
        infoRecyclerView = findViewById(R.id.recycler_view);

        bottomBtns = findViewById(R.id.bottom_btns);
        // In add mode the bottom save/delete bar is hidden, so the title-bar save text is the only
        // way to save; in edit mode the title-bar text is hidden instead and the bottom bar is
        // used.
        if (isAddCustomInfo) {
            bottomBtns.setVisibility(View.GONE);
        } else {
            bottomBtns.setVisibility(View.VISIBLE);
        }


        TitleView titleView = (TitleView) findViewById(R.id.nav_view);
        titleView.setRightTitle(getStringOfResume(R.string.保存));
        // Saving from the title bar goes through the same onSaveData path as the bottom save
        // button.
        titleView.setRightTitleClickListener(v -> onSaveData(false));
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View v) {
                // With unsaved changes, leaving goes through confirmExit to the inherited
                // edited-info alert; otherwise the screen closes without setResult, so the
                // caller's onActivityResult receives null data and ignores it.
                if (hasEditedInfo) {
                    confirmExit(AddCustomInfoActivity.this);
                } else {
                    finish();
                }
            }
        });

        if (!isAddCustomInfo) {
            titleView.rightTitleText.setVisibility(View.GONE);
        }

        ModuleNameEditorView editorView = (ModuleNameEditorView) findViewById(R.id.headView);
        editorView.setTitle(getStringOfResume(R.string.自定义字段));
        editorView.setHint(getStringOfResume(R.string.此处可定制字段));

        TextView tipsTV = (TextView)findViewById(R.id.tips_tv);
        tipsTV.setText(getStringOfResume(R.string.图标只在部分有需要的模板显示));

        bottomBtns.setMyListener(this);

        // Splits the width left after three 56dp cells and a 32dp allowance into two equal gaps
        // for the item decoration; at a density of 2 this is (512 - 336 - 64) / 2 = 56 px.
        int horizontalSpacing = (DisplayUtils.dpToPx(256.0F) - DisplayUtils.dpToPx(56.0F) * 3 - DisplayUtils.dpToPx(32.0F)) / 2;
        iconRecyclerView.addItemDecoration(new EditSkillActivity.SpaceItemDecoration(horizontalSpacing));
        // The adapter turns the stored icon name into its starting selection index.
        iconAdapter = new IconAdapter(this, customInfo.getIconName());
        iconRecyclerView.setAdapter(iconAdapter);
        // A horizontal grid with 3 spans lays icons out in 3 rows, fills each column top to bottom
        // and scrolls sideways.
        iconRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false));

        infoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new InfoItemAdapter(this, customInfo);
        infoRecyclerView.setAdapter(infoAdapter);
    }

    public static void confirmExit(AddCustomInfoActivity activity) {
        activity.showEditedAlert();
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onDeleteButtonClick(View view) {
        // After confirmation this returns an empty intent with no CustomInfo extra; the caller
        // reads that as a null field and passes null to replaceCustomInfo, which is how the field
        // gets removed.
        DialogUtils.showConfirmDialog(this, getStringOfResume(R.string.提示), getStringOfResume(R.string.确定要删除字段), true,
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        setResult(REQUEST_CODE_CUSTOM_INFO, intent);
                        finish();
                    }
                });
    }

    @Override
    public void onSaveButtonClick(View view) {
        onSaveData(false);
    }

    /**
     * Rows are matched by their localized label text, so these labels must equal the ones built in
     * InfoItemAdapter. An empty title or content shows a toast and returns without finishing,
     * leaving the screen open. The title may already have been written to customInfo when the
     * content check fails.
     */
    @Override
    public void onSaveData(boolean isDelete) {
        // 更新数据
        for (EditBasicInfoAdapter.ItemBean itemBean : infoAdapter.items) {
            if (itemBean.label.equals(getStringOfResume(R.string.标题))) {
                if (AppHelper.isEmptyString(itemBean.value)) {
                    Toast.makeText(activity, getStringOfResume(R.string.请输入标题名称), Toast.LENGTH_SHORT).show();
                    return;
                }
                customInfo.setTitle(itemBean.value);
            } else if (itemBean.label.equals(getStringOfResume(R.string.内容))) {
                if (AppHelper.isEmptyString(itemBean.value)) {
                    Toast.makeText(activity, getStringOfResume(R.string.请输入内容), Toast.LENGTH_SHORT).show();
                    return;
                }
                customInfo.setValue(itemBean.value);
            }
        }
        // The icon comes from the grid's current selection, which is index 0 if the user never
        // tapped one and no stored name matched.
        customInfo.setIconName(iconAdapter.getSelectedIconName());

        Intent intent = new Intent();
        // The caller parses this JSON back into a CustomInfoBean.
        intent.putExtra("CustomInfo", JSON.toJSONString(customInfo));
        intent.putExtra("IsAddCustomInfo", isAddCustomInfo);
        setResult(REQUEST_CODE_CUSTOM_INFO, intent);
        finish();
    }

    /**
     * Opens this screen for a result with a scene transition. A null customInfo leaves out the
     * extra, so init() opens in add mode. Both beans travel as fastjson strings.
     */
    public static void start(Activity activity, CustomInfoBean customInfo, SRResumeBean resumeBean) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, AddCustomInfoActivity.class);
        if (customInfo != null) {
            intent.putExtra("CustomInfo", JSON.toJSONString(customInfo));
        }
        if (resumeBean != null) {
            intent.putExtra("ResumeBean", JSON.toJSONString(resumeBean));
        }
        ActivityCompat.startActivityForResult(activity, intent, AddCustomInfoActivity.REQUEST_CODE_CUSTOM_INFO, bundle);
    }

    /**
     * Single-choice icon grid. iconResIds and ICON_NAMES list the same 24 drawables in the same
     * order, and the constructor and getSelectedIconName rely on that: a list index is also the
     * entry's position in the map's insertion order.
     */
    public static class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
        public Context context;
        public List<Integer> iconResIds;
        /**
         * LinkedHashMap keeps insertion order, which lets values() be indexed in step with
         * iconResIds; the names, not the resource ids, are what gets stored in CustomInfoBean.
         */
        public static final LinkedHashMap<Integer, String> ICON_NAMES = new LinkedHashMap<Integer, String>() {
            {
                put(R.drawable.custom_icon_0, "custom_icon_0");
                put(R.drawable.custom_icon_1, "custom_icon_1");
                put(R.drawable.custom_icon_2, "custom_icon_2");
                put(R.drawable.custom_icon_3, "custom_icon_3");
                put(R.drawable.custom_icon_4, "custom_icon_4");
                put(R.drawable.custom_icon_5, "custom_icon_5");
                put(R.drawable.custom_icon_6, "custom_icon_6");
                put(R.drawable.custom_icon_7, "custom_icon_7");
                put(R.drawable.custom_icon_8, "custom_icon_8");
                put(R.drawable.custom_icon_9, "custom_icon_9");
                put(R.drawable.custom_icon_10, "custom_icon_10");
                put(R.drawable.custom_icon_11, "custom_icon_11");
                put(R.drawable.info_tab_age, "年龄_info");
                put(R.drawable.info_tab_phone, "手机号_info");
                put(R.drawable.info_tab_nation, "民族_info");
                put(R.drawable.info_tab_height, "身高_info");
                put(R.drawable.info_tab_weight, "体重_info");
                put(R.drawable.info_tab_edu, "学历_info");
                put(R.drawable.info_tab_email, "邮箱_info");
                put(R.drawable.info_tab_city, "所在城市_info");
                put(R.drawable.info_tab_marriage, "婚姻_info");
                put(R.drawable.info_tab_workexp, "工作经验_info");
                put(R.drawable.info_tab_hometown, "籍贯_info");
                put(R.drawable.info_tab_political, "政治面貌_info");
            }
        };

        /**
         * Index into iconResIds of the highlighted icon; it is set in the constructor and changed
         * only by a tap.
         */
        public int selectedIndex;

        public IconAdapter(Context context, String initIconName) {
            this.iconResIds = new ArrayList<>(Arrays.asList(
                    R.drawable.custom_icon_0,
                    R.drawable.custom_icon_1,
                    R.drawable.custom_icon_2,
                    R.drawable.custom_icon_3,
                    R.drawable.custom_icon_4,
                    R.drawable.custom_icon_5,
                    R.drawable.custom_icon_6,
                    R.drawable.custom_icon_7,
                    R.drawable.custom_icon_8,
                    R.drawable.custom_icon_9,
                    R.drawable.custom_icon_10,
                    R.drawable.custom_icon_11,
                    R.drawable.info_tab_age,
                    R.drawable.info_tab_phone,
                    R.drawable.info_tab_nation,
                    R.drawable.info_tab_height,
                    R.drawable.info_tab_weight,
                    R.drawable.info_tab_edu,
                    R.drawable.info_tab_email,
                    R.drawable.info_tab_city,
                    R.drawable.info_tab_marriage,
                    R.drawable.info_tab_workexp,
                    R.drawable.info_tab_hometown,
                    R.drawable.info_tab_political
            ));
            this.selectedIndex = 0;

            this.context = context;

            // Finds the stored name's position in insertion order; for example "custom_icon_2"
            // gives index 2. A null or unknown name keeps index 0.
            if (IconAdapter.ICON_NAMES.containsValue(initIconName)) {
                Object[] iconNames = IconAdapter.ICON_NAMES.values().toArray();
                for (int i = 0; i < iconNames.length; i++) {
                    if (((String)iconNames[i]).equals(initIconName)) {
                        selectedIndex = i;
                        break;
                    }
                }
            } else {
                // Set default selected icon
                selectedIndex = 0;
            }
        }

        public interface IconSelectListener {
            void onIconSelected(String iconName);
        }

        @Override
        public int getItemCount() {
            return iconResIds.size();
        }

        /**
         * Maps the selected drawable id back to its name through ICON_NAMES; with no tap and no
         * matching initial name the result is "custom_icon_0".
         */
        public String getSelectedIconName() {
            return ICON_NAMES.get(iconResIds.get(selectedIndex));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull IconViewHolder holder,
                                     @SuppressLint("RecyclerView") int position) {
            // Each cell is tinted by comparing its position with selectedIndex, so selectedIndex
            // alone decides the highlight.
            holder.bind(iconResIds.get(position), position == selectedIndex);
            holder.itemView.setOnClickListener(v -> onIconClicked(position, v));
        }

        @NonNull
        @Override
        public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_info_icon_layout, parent, false);
            return new IconViewHolder(view);
        }

        /**
         * A full rebind is needed because both the old and the new selected cell change tint.
         * Context must be an EditModuleBaseActivity; the cast marks the screen as edited so that
         * back asks for confirmation.
         */
        private void onIconClicked(int position, View view) {
            selectedIndex = position;
            notifyDataSetChanged();
            // 信息改变
            ((EditModuleBaseActivity)context).hasEditedInfo = true;
        }
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
        }

        public void bind(int resId, boolean defaultSelected) {
            iconView.setImageResource(resId);
            // The selected icon gets the first tint and all other icons the second; setColorFilter
            // paints over the drawable's own colors.
            int tintColor = defaultSelected ? 0xFF3296FA : 0xFF222222;
            iconView.setColorFilter(tintColor);
        }
    }

    /**
     * Non-static so it can call the activity's getStringOfResume for labels and hints. It holds
     * two ItemBean rows, title then content, seeded from customInfo, and onSaveData reads their
     * values back.
     */
    public class InfoItemAdapter extends RecyclerView.Adapter<TextInputHolder> {
        public Context context;
        public List<EditBasicInfoAdapter.ItemBean> items;
        public CustomInfoBean customInfo;

        public InfoItemAdapter(Context context, CustomInfoBean customInfo) {
            this.context = context;
            this.customInfo = customInfo;
            this.items = new ArrayList<>();
            items.add(new EditBasicInfoAdapter.ItemBean(getStringOfResume(R.string.标题),  customInfo.getTitle(), getStringOfResume(R.string.请输入标题名称)));
            items.add(new EditBasicInfoAdapter.ItemBean(getStringOfResume(R.string.内容),  customInfo.getValue(), getStringOfResume(R.string.请输入内容)));
        }

        @Override
        public int getItemCount() {
            // Fixed at 2 to match the two rows added in the constructor.
            return 2;
        }

        @NonNull
        @Override
        public TextInputHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_item, parent, false);
            // The holder receives this adapter; getActivity() casts context, so context must be an
            // AddCustomInfoActivity.
            return new TextInputHolder(view, this);
        }

        public AddCustomInfoActivity getActivity() {
            return (AddCustomInfoActivity)context;
        }

        @Override
        public void onBindViewHolder(@NonNull TextInputHolder holder, int position) {

            EditBasicInfoAdapter.ItemBean itemBean = items.get(position);

            holder.bind(itemBean);

            holder.itemView.setBackgroundResource(R.drawable.bg_radius_all);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Only the content row gets a 12dp gap. Row 0 is reset to 0 because a recycled holder
            // may still carry the margin it had as row 1.
            if (position == 1) {
                layoutParams.topMargin = DisplayUtils.dpToPx(12.0F);
            } else {
                layoutParams.topMargin = 0;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

    }
}
