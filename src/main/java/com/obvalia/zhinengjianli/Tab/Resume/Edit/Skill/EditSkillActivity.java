/*
 * Edits the skills section of a resume: a rotating row of preset skill tags, a four-column grid of
 * saved skills that can be reordered by long-press drag, and a ResumeItemEditor for adding,
 * editing or deleting one skill. Tapping a tag, the add button or a grid item goes through
 * fillEditor, and editPosition records which list entry the next save or delete targets, with -1
 * meaning a new entry. Every change serializes skillBeans to JSON, stores it on resumeBean and
 * calls ResumeRepository.saveResume, restoring the previous JSON if the save reports failure. The
 * activity registers with EventBus in initView and unregisters in onDestroy so that module renames
 * reach onUpdateModuleName.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import holder.ModuleResumeHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import resume2.ResumeItemEditor;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.DialogUtils;
import app.util2.ResumeRepository;

public class EditSkillActivity extends EditModuleBaseActivity implements SkillAdapter.OnItemClickListener, MyFlexBoxView.TagClickListener, ResumeItemEditor.EditorListener {

    /**
     * Rows of preset tags that nextSamples cycles through, one row per call.
     */
    public final String[][] skillPresets = new String[][]{
            {"人际关系处理", "执行能力", "沟通能力", "责任感", "团队协作", "汽车美容"},
            {"Java", "HTML", "PHP", "JavaScript", "Swift", "Kotlin"},
            {"Python", "活动策划", "活动主持", "数据分析", "图表处理"}
    };
    /**
     * Index into skillPresets that a save or delete acts on; fillEditor resets it to -1 for an
     * add, and the two item-selection callbacks set it to the tapped position.
     */
    public int editPosition;
    public ModuleNameEditorView moduleNameEditor;
    public List<SkillBean> skillBeans;
    /**
     * Drag bookkeeping: dragFrom is the position where the current drag started (-1 when no drag
     * is active), and dragTo is the last target position reported by onMove.
     */
    public int dragFrom = -1;
    public int dragTo;
    /**
     * Starts at -1 so that the first nextSamples call increments it to 0 and returns the first
     * preset row.
     */
    public int sampleIndex = -1;
    public ResumeItemEditor editor;
    public LinearLayout emptyLayout;
    public SkillAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Falls back to an empty list because initView and the save paths call skillBeans.size()
        // without a null check.
        if (resumeBean.skillBeans() != null) {
            skillBeans = resumeBean.skillBeans();
        } else {
            skillBeans = new ArrayList<>();
        }
    }

    @Override public int initLayout() { return R.layout.activity_edit_skill; }

    @Override
    public void initView() {
        MyFlexBoxView flexBox = findViewById(R.id.my_flexbox);
        View secondFlexBox = findViewById(R.id.my_flexbox_2);
        secondFlexBox.setVisibility(View.GONE);
        emptyLayout = findViewById(R.id.empty_ll);
        // The empty-state view is shown only while there are no saved skills.
        setEmptyLayoutHidden(skillBeans.size() > 0);
        moduleNameEditor = findViewById(R.id.moduleNameEditor);
        TextView recommend = findViewById(R.id.recommend);
        TextView custom = findViewById(R.id.custom);
        Button refreshButton = findViewById(R.id.refresh);
        ImageButton addCustomButton = findViewById(R.id.addCustom);
        moduleNameEditor.setHint(getStringOfResume(R.string.添加任何你觉得有用的技能));
        recommend.setText(getStringOfResume(R.string.参考样例));
        custom.setText(moduleInfo.getName());
        moduleNameEditor.setTitle(moduleInfo.getName());
        moduleNameEditor.setClickListener(this);
        // Shows the first preset row; a later refresh click advances to the next row.
        flexBox.setTagsWithListener(nextSamples(), false, this);
        refreshButton.setOnClickListener(v -> onRefreshClick(flexBox, v));
        addCustomButton.setOnClickListener(v -> this.onAddCustomClick(v));
        editor = new ResumeItemEditor(this, "专业技能");
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new SkillAdapter(skillBeans, this);
        recyclerView.setAdapter(adapter);

        int screenWidth = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Spreads the gap left by four 60dp items and 56dp of margin over the three gaps between
        // columns. For example, on a 1080px-wide screen at density 3: (1080 - 4 × 180 - 168) / 3 =
        // 64px.
        int space = (screenWidth - DisplayUtils.dpToPx(60) * 4 - DisplayUtils.dpToPx(56)) / 3;
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //拖拽的标识
                final int drag = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                return drag;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //是否可拖拽
                return true;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                // Keeps only the first source position of a gesture. onMove fires once per cell
                // crossed, so a drag from 0 to 2 reports (0,1) and then (1,2), leaving dragFrom 0
                // and dragTo 2.
                if (dragFrom == -1) {
                    dragFrom = fromPosition;
                }
                dragTo = toPosition;
                // Only the on-screen views move here; skillBeans is not reordered until the finger
                // is released and clearView runs.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                // A non-idle state means a drag has begun, so the lifted item is highlighted and
                // the device vibrates for 70ms.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.gray_F5));
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.white));

                // Commits the reorder only when the item ended somewhere new. Removing at dragFrom
                // and then inserting at dragTo moves the bean, so with dragFrom 0 and dragTo 2 the
                // list [A,B,C] becomes [B,C,A].
                if (dragFrom != -1 && dragFrom != dragTo) {
                    SkillBean bean = skillBeans.get(dragFrom);
                    skillBeans.remove(dragFrom);
                    skillBeans.add(dragTo, bean);

                    dragFrom = -1;
                    dragTo = 0;

                    // The old JSON is captured before setSkills overwrites it, so a failed save
                    // can roll back both the list and resumeBean.
                    String previousSkillsJson = JSON.toJSONString(resumeBean.skillBeans());
                    String skillsJson = JSON.toJSONString(skillBeans);
                    resumeBean.setSkills(skillsJson);
                    ResumeRepository.getInstance().saveResume(EditSkillActivity.this,
                            "专业技能",
                            skillsJson,
                            resumeBean,
                            new ResumeRepository.ResumeCallback() {
                                @Override
                                public void onResult(Boolean aBoolean) {
                                    if (!aBoolean) {
                                        skillBeans = JSON.parseArray(previousSkillsJson, SkillBean.class);
                                        resumeBean.setSkills(previousSkillsJson);
                                    }
                                    // Rebuilds the adapter's own copy from skillBeans, which is
                                    // either the reordered list or the restored one.
                                    adapter.setItems(skillBeans);
                                }
                            });
                } else {
                    dragFrom = -1;
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void onRefreshClick(MyFlexBoxView flexBox, View v) {
        flexBox.setTags(nextSamples(), false);
    }


    private void onAddCustomClick(View v) {
        fillEditor(null, null);
    }

    public final void setEmptyLayoutHidden(boolean hidden) {
        emptyLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTagClick(View view, String tagName) {
        fillEditor(tagName, null);
    }

    @Override
    public void onItemClick(int position) {
        editPosition = position;
        SkillBean bean = skillBeans.get(position);
        fillEditor(bean.getName(), bean.getProficiencyName());
    }

    @Override
    public void onTagSelected(int position) {
        // editPosition tracks the selected item, so a save or delete acts on this position.
        editPosition = position;
        SkillBean bean = skillBeans.get(position);
        fillEditor(bean.getName(), bean.getProficiencyName());
    }

    @Override
    public void onSave() {
        onSaveData(false);
    }

    @Override
    public void onDelete() {
        onSaveData(true);
    }

    @Override
    public void onSaveData(boolean isDelete) {
        String name = editor.getNameValue().trim();
        String proficiency = editor.getDetailValue().trim();
        // Both fields are required for a save, and they are checked before anything is written.
        if (!isDelete && name.length() == 0) {
            Toast.makeText(this, getStringOfResume(R.string.请输入名称), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isDelete && proficiency.length() == 0) {
            Toast.makeText(this, getStringOfResume(R.string.请选择你对该技能的熟练度), Toast.LENGTH_SHORT).show();
            return;
        }

        if (isDelete) {
            // Deletion happens only after the user confirms in the dialog.
            DialogUtils.showDangerDialogWithLanguage(this, getStringOfResume(R.string.提示), getStringOfResume(R.string.确定要删除吗), getStringOfResume(R.string.删除), resumeBean.getLang(), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    // Removes the entry only while editPosition is still within the list;
                    // otherwise it shows a data-error toast.
                    if (skillBeans.size() >= editPosition + 1) {
                        skillBeans.remove(editPosition);
                        saveSkills();
                    } else {
                        Toast.makeText(EditSkillActivity.this, getStringOfResume(R.string.数据异常_请返回上一页刷新后再试), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // -1 means the editor was opened in add mode, so a new bean is appended; any other
            // value overwrites that entry's name and proficiency in place.
            if (editPosition == -1) {
                if(skillBeans == null) {
                    skillBeans = new ArrayList<>();
                }
                SkillBean bean = new SkillBean();
                bean.setName(name);
                // The stored level is derived from the proficiency name the editor returns.
                bean.setProficiencyLevel(bean.getProficiencyLevelFromName(proficiency));
                skillBeans.add(bean);
            } else {
                SkillBean bean = skillBeans.get(editPosition);
                bean.setName(name);
                bean.setProficiencyLevel(bean.getProficiencyLevelFromName(proficiency));
                skillBeans.set(editPosition, bean);
            }
            saveSkills();
        }
    }

    /**
     * Runs on the main thread because it updates views when the module name changes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateModuleName(ModuleResumeHolder holder) {
        moduleNameEditor.setTitle(holder.getModuleName());
        moduleInfo.setName(holder.getModuleName());
        TextView custom =findViewById(R.id.custom);
        custom.setText(moduleInfo.getName());
    }

    /**
     * The proficiency argument selects the mode. A non-null value opens edit mode, with the bottom
     * bar shown and a save label. A null value opens add mode, which resets editPosition to -1 and
     * clears the detail field. Tag taps and the add button pass null, so they always create a new
     * skill.
     */
    public final void fillEditor(@Nullable String name, @Nullable String proficiency) {
        editor.show();
        editor.setNameValue(name);
        if (proficiency != null) {
            editor.setTopTitle(getStringOfResume(R.string.编辑技能));
            editor.setDetailValue(proficiency);
            editor.setBottomBarVisible(true);
            editor.setBottomSaveBtnTitle(getStringOfResume(R.string.保存));
        } else {
            editPosition = -1;
            editor.setTopTitle(getStringOfResume(R.string.添加技能));
            editor.setBottomBarVisible(false);
            editor.setBottomSaveBtnTitle(getStringOfResume(R.string.添加));
            editor.setDetailValue(null);
        }
    }

    /**
     * Advances cyclically through the rows, so calls 1, 2, 3 and 4 return rows 0, 1, 2 and 0.
     */
    public final String[] nextSamples() {
        sampleIndex++;
        return skillPresets[sampleIndex % skillPresets.length];
    }

    public final void saveSkills() {
        String previousSkillsJson = JSON.toJSONString(resumeBean.skillBeans());
        // An empty list is stored as an empty string rather than as a JSON array.
        String skillsJson = skillBeans.size() > 0 ? JSON.toJSONString(skillBeans) : "";
        resumeBean.setSkills(skillsJson);
        ResumeRepository.getInstance().saveResume(this, "专业技能", skillsJson, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean aBoolean) {
                // On success, the list is reloaded from resumeBean, the editor is closed and
                // editPosition is reset. On failure, the previous JSON is restored, the list is
                // re-parsed, and the editor stays open with the user's input.
                if (aBoolean) {
                    skillBeans = resumeBean.skillBeans();
                    if (resumeBean.skillBeans() == null) {
                        skillBeans = new ArrayList<>();
                    }
                    adapter.setItems(skillBeans);
                    setEmptyLayoutHidden(skillBeans.size() > 0);
                    editor.dismiss();
                    editPosition = -1;
                } else {
                    resumeBean.setSkills(previousSkillsJson);
                    skillBeans = JSON.parseArray(previousSkillsJson, SkillBean.class);
                    if (skillBeans == null) {
                        skillBeans = new ArrayList<>();
                    }
                    adapter.setItems(skillBeans);
                }

            }
        });

    }

    /**
     * Each grid item gets a fixed 20dp right offset and a negative 10dp bottom offset, which pulls
     * the rows 10dp closer together.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = DisplayUtils.dpToPx(-10);
            outRect.right = DisplayUtils.dpToPx(20);
        }
    }
}
