/*
 * Lets the user manage a comma-separated list of hobbies, awards or certificates, chosen by the
 * module type in init, which also loads the saved items and the recommendation groups. initView
 * fills a box of suggestions and a box of saved items. Tapping a tag or the add button opens a
 * ResumeItemEditor, whose save and delete callbacks come back through onSaveData. onSaveData
 * builds the new name list and passes it to saveNameList, which writes the joined string into the
 * resume bean and persists it; on failure it rewrites the field from selectedItems, which changes
 * only on success. The activity is registered with EventBus from initView until onDestroy, so
 * module renames arrive through onUpdateModuleName.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Certificate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util2.DialogUtils;
import app.util2.ResumeRepository;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.SkillAdapter;

import holder.ModuleResumeHolder;

import resume2.ResumeItemEditor;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditCertificateActivity extends EditModuleBaseActivity implements MyFlexBoxView.TagClickListener, ResumeItemEditor.EditorListener {
    public String moduleType;

    public MyFlexBoxView recommendBox;
    public MyFlexBoxView customBox;
    public ResumeItemEditor editor;
    public ModuleNameEditorView moduleNameEditor;
    public SkillAdapter skillAdapter;

    /**
     * Holds the items currently saved for this module, split from the comma-joined resume field,
     * or null when that field is blank. It is replaced only after a successful save, so it also
     * serves as the rollback value.
     */
    public String[] selectedItems = null;

    public int extraRes;
    public boolean showRecommend;
    /**
     * Holds the name of the saved tag being edited, or null while the editor is adding a new item;
     * showEditor sets it.
     */
    public String editingName;
    public int exampleTitleRes;
    public int nameLabelRes;
    public int nameHintRes;

    // Recommendation groups; the refresh button cycles through them.
    public String[][] recommendations;
    /**
     * Starts at -1 so that the first nextRecommendItems call yields group 0.
     */
    public int recommendIndex = -1;

    public LinearLayout emptyLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        moduleType = moduleInfo.getType();
        // Only these three types set the fields below; initView and saveToResume match the same
        // three strings.
        switch (moduleType) {
            case "兴趣爱好":
                selectedItems = splitItems(resumeBean.getHobbies());
                exampleTitleRes = R.string.参考样例;
                nameLabelRes = R.string.兴趣名称;
                nameHintRes = R.string.请输入兴趣名称;
                showRecommend = true;
                recommendations = new String[][]{
                        {"游泳", "打游戏", "跑步", "爬山", "旅游", "手工制作"},
                        {"乒乓球", "羽毛球", "打篮球", "踢足球", "桌球", "网球"},
                        {"听音乐", "唱歌", "看书", "油画", "素描", "骑单车", "弹吉他"}
                };
                break;
            case "荣誉奖项":
                selectedItems = splitItems(resumeBean.getAwards());
                exampleTitleRes = R.string.参考样例;
                nameLabelRes = R.string.荣誉奖项;
                nameHintRes = R.string.请输入荣誉名称;
                showRecommend = true;
                recommendations = new String[][]{
                        {"xx年获得一等奖学金", "xx年获得优秀班干部", "xx市设计大赛二等奖", "社会实践优秀奖学金"},
                        {"xx年优秀员工", "英语演讲比赛优秀奖", "社会实践先进个人", "校级优秀党员"}
                };
                break;
            case "资格证书":
                selectedItems = splitItems(resumeBean.getCertificates());
                exampleTitleRes = R.string.参考样例;
                nameLabelRes = R.string.证书名称;
                nameHintRes = R.string.请输入证书名称;
                showRecommend = true;
                recommendations = new String[][]{
                        {"大学英语四级", "大学英语六级", "专业英语四级", "专业英语八级", "TOFEL", "IELTS", "TOEIC"},
                        {"教师资格证", "全国计算机二级证书", "导游资格证书", "电工证", "人力资源从业资格证", "会计上岗证"},
                        {"优秀毕业生", "奖学金证书", "三好学生", "优秀学生干部"},
                        {"PMP", "CCIE", "CPA", "ACCA"}
                };
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_edit_skill;
    }

    /**
     * Returns null, not an empty array, for a null or blank string. Only the whole string is
     * trimmed: " a,b " gives [a, b], but "a, b" gives [a, " b"].
     */
    public final String[] splitItems(String string) {
        if (string == null || string.trim().isEmpty()) {
            return null;
        } else {
            return string.trim().split(",");
        }
    }

    @Override
    public void initView() {
        // The recycler view from this layout is hidden; this screen works through the two flex
        // boxes instead.
        findViewById(R.id.recyclerView).setVisibility(View.GONE);
        recommendBox = findViewById(R.id.my_flexbox);
        customBox = findViewById(R.id.my_flexbox_2);
        moduleNameEditor = findViewById(R.id.moduleNameEditor);

        TextView tvRecommend = findViewById(R.id.recommend);
        TextView tvCustom = findViewById(R.id.custom);
        Button btnRefresh = findViewById(R.id.refresh);
        ImageButton addCustomButton = findViewById(R.id.addCustom);

        editor = new ResumeItemEditor(this, moduleType);
        tvRecommend.setText(getStringOfResume(exampleTitleRes));
        // This first call moves recommendIndex from -1 to 0.
        recommendBox.setTagsWithStyle(nextRecommendItems(), showRecommend, false, this);

        tvCustom.setText(moduleInfo.getName());
        moduleNameEditor.setTitle(moduleInfo.getName());
        moduleNameEditor.setClickListener(this);

        switch (moduleType) {
            case "兴趣爱好":
                moduleNameEditor.setHint(getStringOfResume(R.string.添加任何你觉得有用的兴趣爱好));
                break;
            case "荣誉奖项":
                moduleNameEditor.setHint(getStringOfResume(R.string.添加任何你觉得有用的荣誉奖项));
                break;
            case "资格证书":
                moduleNameEditor.setHint(getStringOfResume(R.string.添加任何你觉得有用的资格证书));
                break;
        }

        customBox.setTagsWithStyle(selectedItems, showRecommend, false, this);

        // Each refresh shows the next group and wraps back to the first after the last one.
        btnRefresh.setOnClickListener(v -> recommendBox.setTags(nextRecommendItems(), false));

        addCustomButton.setOnClickListener(this::onAddCustomClick);

        emptyLayout = findViewById(R.id.empty_ll);
        updateEmptyState();
        // Registered here and unregistered in onDestroy, so events reach onUpdateModuleName only
        // between those two points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveData(boolean isDelete) {
        String newName = editor.getNameValue().trim();
        // Works on a copy so that selectedItems keeps the last saved state until the repository
        // confirms the change.
        ArrayList<String> nameList = selectedItems != null ? new ArrayList<>(Arrays.asList(selectedItems)) : new ArrayList<String>();
        if (isDelete) {
            // Delete asks for confirmation first. It removes an item only when a saved tag is
            // being edited; in add mode the dialog just closes.
            DialogUtils.showDangerDialogWithLanguage(this, getStringOfResume(R.string.提示), getStringOfResume(R.string.确定要删除吗), getStringOfResume(R.string.删除), resumeBean.getLang(), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    if (editingName != null) {
                        nameList.remove(editingName);
                        saveNameList(nameList);
                    }
                }
            });
        } else {
            // Checks run in order: empty name, then duplicate, then replace or append. A saved tag
            // kept unchanged also counts as a duplicate: editing "PMP" and saving "PMP" shows the
            // same-name toast.
            if (newName.length() == 0) {
                Toast.makeText(this, nameHintRes, Toast.LENGTH_SHORT).show();
                return;
            } else if (nameList.contains(newName)) {
                Toast.makeText(this, getStringOfResume(R.string.已经存同名项目), Toast.LENGTH_SHORT).show();
                return;
            } else if (editingName != null && nameList.contains(editingName)) {
                // Replacing at the same index keeps the tag order: editing "b" in [a, b, c] to "x"
                // gives [a, x, c].
                int ix = nameList.indexOf(editingName);
                nameList.remove(ix);
                nameList.add(ix, newName);
            } else {
                // Adding, or editing a name that is no longer in the list, appends it at the end.
                nameList.add(newName);
            }
            saveNameList(nameList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateModuleName(ModuleResumeHolder holder) {
        moduleNameEditor.setTitle(holder.getModuleName());
        moduleInfo.setName(holder.getModuleName());
        ((TextView) findViewById(R.id.custom)).setText(moduleInfo.getName());
    }

    @Override
    public void onTagClick(View v, final String title) {
        showEditor(title, v);
    }

    @Override
    public void onTagSelected(int position) {
        // Intentionally does nothing.
    }

    @Override
    public void onSave() {
        onSaveData(false);
    }

    @Override
    public void onDelete() {
        onSaveData(true);
    }

    public final void showEditor(@Nullable String oldName, View sender) {
        editor.show();
        editor.setNameValue(oldName);
        // Tags from the recommendation box are never edited in place. Picking one opens the editor
        // in add mode, prefilled with its text and with the bottom bar hidden.
        if (sender != recommendBox && oldName != null) {
            editingName = oldName;
            editor.setTopTitle(getStringOfResume(R.string.编辑) + moduleInfo.getName());
            editor.setBottomBarVisible(true);
            editor.setBottomSaveBtnTitle(getStringOfResume(R.string.保存));
        } else {
            editingName = null;
            editor.setTopTitle(getStringOfResume(R.string.添加) + moduleInfo.getName());
            editor.setBottomBarVisible(false);
            editor.setBottomSaveBtnTitle(getStringOfResume(R.string.添加));
        }
    }

    /**
     * recommendIndex keeps growing and the modulo picks the group; with 4 groups, successive calls
     * return groups 0, 1, 2, 3, 0.
     */
    public final String[] nextRecommendItems() {
        ++recommendIndex;
        return recommendations[recommendIndex % recommendations.length];
    }

    private void onAddCustomClick(View sender) {
        showEditor(null, null);
    }

    public final void saveNameList(final ArrayList<String> nameList) {
        // An empty list is stored as "". The bean field is set before saveResume because that call
        // receives the bean together with the value.
        String value = nameList.size() > 0 ? TextUtils.join(",", nameList) : "";
        saveToResume(value);
        final String finalValue = value;
        ResumeRepository.getInstance().saveResume(this, moduleType, value, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    // selectedItems takes the new items only on success. On failure it still holds
                    // the old ones, which are joined back into the bean field.
                    selectedItems = nameList.size() > 0 ? finalValue.split(",") : null;
                    editor.dismiss();
                } else {
                    // Restore the previous value when saving failed
                    saveToResume(selectedItems != null ? TextUtils.join(",", selectedItems) : "");
                }
                // Both outcomes redraw from selectedItems, so the box of saved items and the empty
                // placeholder match the persisted state either way.
                customBox.setTagsWithStyle(selectedItems, showRecommend, false, EditCertificateActivity.this);
                updateEmptyState();
            }
        });
    }

    public final void updateEmptyState() {
        // The placeholder shows whenever nothing is saved, including the null that splitItems
        // returns for a blank field.
        emptyLayout.setVisibility((selectedItems != null && selectedItems.length > 0) ? View.GONE : View.VISIBLE);
    }

    public final void saveToResume(String field) {
        // Same three module types as in init; any other type leaves the bean untouched.
        switch (moduleType) {
            case "兴趣爱好":
                resumeBean.setHobbies(field);
                break;
            case "荣誉奖项":
                resumeBean.setAwards(field);
                break;
            case "资格证书":
                resumeBean.setCertificates(field);
                break;
        }
    }

}
