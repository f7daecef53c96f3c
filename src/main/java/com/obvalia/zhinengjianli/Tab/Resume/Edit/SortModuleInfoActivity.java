/*
 * Lists the entries of one resume module and lets the user rename the module, open an entry for
 * editing, add an entry, or reorder entries by long-press drag. The module arrives as JSON in the
 * intent. Its type string picks which resume list loadItems turns into display rows and which
 * editor activity onItemClick launches. A drag is tracked across onMove calls in fromPosition and
 * toPosition and committed once in clearView, which rewrites that list in resumeBean and saves it
 * through ResumeRepository, restoring a backup if the save fails. ModuleLocator events from
 * EventBus rebuild the rows from the new resume; the subscription starts in initView and ends in
 * onDestroy.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CampusActivity.EditCampusActActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Custom2.EditCustom2Activity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Education.EditEducationActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Intention.EditIntentionActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Internship.EditInternshipActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Project.EditProjectActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.WorkExp.EditWorkExpActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import holder.ModuleLocator;

import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.ResumeRepository;
import app.util2.UserSession;

public class SortModuleInfoActivity extends EditModuleBaseActivity implements ResumeListAdapter.ItemClickListener, ModuleNameEditorView.EditModuleNameListener, View.OnClickListener {

    public RecyclerView recyclerView;

    public TitleView titleView;

    public ResumeListAdapter adapter;

    public ModuleNameEditorView moduleNameEditor;

    /**
     * Display rows, passed to the adapter as the same list instance; loadItems only appends to it,
     * so callers clear it before a refill.
     */
    public List<ListItemBean> items = new ArrayList<>();

    /**
     * True in sort mode, where long-press drag is enabled and item clicks are ignored.
     */
    public boolean sorting = false;

    /**
     * Adapter positions where the current drag started and where it last moved to; -1 means no
     * move has been recorded yet. They are reset when a drag begins and read in clearView.
     */
    public int fromPosition = -1;
    public int toPosition = -1;

    /**
     * Matched against the literal type strings in each switch; a type not listed there yields no
     * rows, no editor and no reorder.
     */
    public String moduleType;
    public ModuleBean moduleBean;
    /**
     * String resource for the name editor's hint, set by loadItems according to the module type.
     */
    public int hintResId;

    @Override
    public void onItemClick(int position) {
        // A tap during sort mode would otherwise open an editor in the middle of reordering.
        if (sorting) {
            return;
        }
        Class<?> activityClass = null;
        switch (moduleType) {
            case "工作经历":
                activityClass = EditWorkExpActivity.class;
                break;
            case "实习经历":
                activityClass = EditInternshipActivity.class;
                break;
            case "项目经验":
                activityClass = EditProjectActivity.class;
                break;
            case "教育经历":
                activityClass = EditEducationActivity.class;
                break;
            case "校园活动":
                activityClass = EditCampusActActivity.class;
                break;
            case "求职意向":
                activityClass = EditIntentionActivity.class;
                break;
            case "自定义2":
                activityClass = EditCustom2Activity.class;
                break;
        }
        // Types without an editor leave activityClass null and the click does nothing. The editor
        // gets the module and the whole resume as JSON, plus the clicked index; onClick passes -1
        // here for the add button.
        if (null != activityClass) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtra("ModuleInfoExtra", JSON.toJSONString(moduleBean));
            intent.putExtra("Resume", JSON.toJSONString(resumeBean));
            intent.putExtra("ItemIndex", position);
            androidx.core.content.ContextCompat.startActivity(
                    this,
                    intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            );
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Parses the module from the intent and loads its rows; initView reads items for the sort
        // button's visibility and hintResId for the hint, so loadItems must have run before it.
        String moduleStr = getIntent().getStringExtra("ModuleInfoExtra");
        moduleBean = JSON.parseObject(moduleStr, ModuleBean.class);
        moduleType = moduleBean.getType();
        loadItems();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_sort_module_info;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.titleView);
        moduleNameEditor = findViewById(R.id.moduleNameEditor);
        moduleNameEditor.setTitle(moduleBean.getName());
        moduleNameEditor.setHint(getStringOfResume(hintResId));
        moduleNameEditor.setClickListener(this);

        // 两条及 2 条以上，可以排序
        titleView.rightTitleText.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        titleView.setRightTitle(getStringOfResume(R.string.排序));
        titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View view) {
                // Toggles sort mode, switches the right title between the two string resources and
                // passes the new mode to the adapter.
                sorting = !sorting;
                int titleResId = sorting ? R.string.完成 : R.string.排序;
                titleView.setRightTitle(getStringOfResume(titleResId));
                adapter.setSortingEnabled(sorting);
            }
        });

        adapter = new ResumeListAdapter(SortModuleInfoActivity.this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(SortModuleInfoActivity.this));

        // onSelectedChanged resets the tracked positions when a drag starts, onMove records them
        // and moves rows on screen, and clearView commits the net move to the resume data.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 3 is UP (1) | DOWN (2); the swipe flags are 0, so onSwiped is never reached.
                final int dragFlags = ItemTouchHelper.Callback.makeMovementFlags(3, 0); //设置拖拽方向为上下
                return dragFlags;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //得到item原来的position
                final int fromPosition = viewHolder.getBindingAdapterPosition();
                //得到目标的position
                final int toPosition = target.getBindingAdapterPosition();
                // Only the first move of a drag sets the start, and each later move updates the
                // end. A drag 0→1→2 records from 0 and to 2, which is the net move applied later.
                if (SortModuleInfoActivity.this.fromPosition == -1) {
                    SortModuleInfoActivity.this.fromPosition = fromPosition;
                }
                SortModuleInfoActivity.this.toPosition = toPosition;
                // Rows move on screen here only; the resume data is reordered once, in clearView,
                // after the finger lifts.
                adapter.notifyItemMoved(fromPosition, toPosition);
                Log.d("D", "from:" + fromPosition + "==>to:" + toPosition);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() { //是否可以被拖拽
                // Drag starts on long press only while sort mode is on.
                return sorting;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Undoes the gray background that onSelectedChanged set when the drag began.
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_radius_all);

                if (fromPosition != -1 && fromPosition != toPosition) {  // 有发生排序
                    // Snapshot of the resume before reordering, restored if the save fails.
                    String backup = JSON.toJSONString(resumeBean);
                    Log.d("TAG", "start: " + fromPosition + ", end: " + toPosition);

                    // Each case copies the module's list, applies the net move, writes it back
                    // into resumeBean as JSON and keeps the copy to send in the save; a type not
                    // listed leaves replacedList null.
                    List replacedList = null;
                    switch (moduleType) {
                        case "教育经历":
                            List<EducationBean> educationBeans = new ArrayList<>(resumeBean.educationBeans());
                            moveListElement(educationBeans, fromPosition, toPosition);
                            resumeBean.setEducations(JSON.toJSONString(educationBeans));
                            replacedList = educationBeans;
                            break;
                        case "校园活动":
                            List<CampusActivityBean> activityBeans = new ArrayList<>(resumeBean.campusActivityBeans());
                            moveListElement(activityBeans, fromPosition, toPosition);
                            resumeBean.setCampusActivities(JSON.toJSONString(activityBeans));
                            replacedList = activityBeans;
                            break;
                        case "实习经历":
                            List<WorkExpBean> internshipBeans = new ArrayList<>(resumeBean.internshipBeans());
                            moveListElement(internshipBeans, fromPosition, toPosition);
                            resumeBean.setInternships(JSON.toJSONString(internshipBeans));
                            replacedList = internshipBeans;
                            break;
                        case "求职意向":
                            List<IntentionBean> intentionBeans = new ArrayList<>(resumeBean.intentionBeans());
                            moveListElement(intentionBeans, fromPosition, toPosition);
                            resumeBean.setIntentions(JSON.toJSONString(intentionBeans));
                            replacedList = intentionBeans;
                            break;
                        case "工作经历":
                            List<WorkExpBean> workExpBeans = new ArrayList<>(resumeBean.workExpBeans());
                            moveListElement(workExpBeans, fromPosition, toPosition);
                            resumeBean.setWorkExperiences(JSON.toJSONString(workExpBeans));
                            replacedList = workExpBeans;
                            break;
                        case "项目经验":
                            List<ProjectBean> projectBeans = new ArrayList<>(resumeBean.projectBeans());
                            moveListElement(projectBeans, fromPosition, toPosition);
                            resumeBean.setProjects(JSON.toJSONString(projectBeans));
                            replacedList = projectBeans;
                            break;
                        case "自定义2":
                            List<CustomModule2Bean> customModuleBeans = new ArrayList<>(resumeBean.customModule2Beans());
                            moveListElement(customModuleBeans, fromPosition, toPosition);
                            resumeBean.setCustomModule2(JSON.toJSONString(customModuleBeans));
                            replacedList = customModuleBeans;
                            break;
                        default:
                            break;
                    }
                    // Copied into finals for the async callback, because fromPosition and
                    // toPosition are reset as soon as the next drag starts.
                    final int startPosition = fromPosition;
                    final int endPosition = toPosition;

                    // Sends the module type, the reordered list as JSON and the updated resume;
                    // the callback reports whether the save worked.
                    ResumeRepository.getInstance().saveResume(SortModuleInfoActivity.this, moduleType, JSON.toJSONString(replacedList), resumeBean, new ResumeRepository.ResumeCallback() {
                        @Override
                        public void onResult(Boolean success) {
                            // On failure resumeBean goes back to the snapshot and the row is moved
                            // back from end to start in one step, undoing the net move on screen.
                            if (!success) {
                                Toast.makeText(SortModuleInfoActivity.this, getStringOfResume(R.string.排序失败_请稍后重试), Toast.LENGTH_SHORT).show();
                                resumeBean = JSON.parseObject(backup, SRResumeBean.class);
                                adapter.notifyItemMoved(endPosition, startPosition);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // A non-idle state means a drag has started; ItemTouchHelper passes a null
                // viewHolder only in the idle state, which this branch excludes. Tracking is
                // cleared so this drag's first onMove sets the start, then the row is grayed and
                // the device vibrates for 70 ms.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    fromPosition = -1;
                    toPosition = -1;

                    viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.gray_F5));
                    // 震动器
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                }
            }
        });
        // Without attaching, none of the drag callbacks above are called.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Subscribes this activity for onUpdateResumeEvent; the matching unregister is in
        // onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onSaveData(boolean isDelete) {
    }

    @Override
    public void onClick(View v) {
        // A user without a logged-in session is sent to login; otherwise the editor opens with
        // index -1.
        if (v.getId() == R.id.floating_add) {
            if (!UserSession.getInstance().hasLoggedInUser()) {
                UserSession.getInstance().openLogin((Activity) context);
                return;
            }

            onItemClick(-1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView so events stop reaching this activity once it is
        // destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(SortModuleInfoActivity.this);
    }

    /**
     * Runs on the main thread because it touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onUpdateResumeEvent(ModuleLocator moduleAtIndex) {
        // Takes the resume from the event and rebuilds the rows. items is cleared first because
        // loadItems only appends.
        SRResumeBean resume = moduleAtIndex.getResume();
        items.clear();
        resumeBean = resume;
        List<ModuleBean> moduleBeans = resumeBean.allModuleBeans();
        // Picks up the module of the same type from the new resume, for example after it was
        // renamed; if none matches, the previous moduleBean stays.
        for (ModuleBean moduleBean : moduleBeans) {
            if (moduleBean.getType().equals(moduleType)) {
                this.moduleBean = moduleBean;
                break;
            }
        }
        moduleNameEditor.setTitle(this.moduleBean.getName());
        loadItems();
        // Full refresh, since entries may have been added, removed or edited.
        adapter.notifyDataSetChanged();
        // The sort button is shown only when there are at least two rows to reorder.
        titleView.rightTitleText.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the element at start, then inserts it at end in the shortened list. [A,B,C,D] with
     * start 0 and end 2 becomes [B,C,D] and then [B,C,A,D], matching where the dragged row ended
     * up on screen.
     */
    public final void moveListElement(List temp, int start, int end) {
        Object item = temp.get(start);
        temp.remove(start);
        temp.add(end, item);
    }

    /**
     * Appends one row per entry of the module's list, each built from three or four summary
     * strings and a body text, and sets hintResId. A null list adds no rows but still sets the
     * hint. A type not listed adds nothing and leaves hintResId unchanged.
     */
    public final void loadItems() {
        switch (moduleType) {
            case "教育经历":
                if (resumeBean.educationBeans() != null) {
                    for (EducationBean educationBean : resumeBean.educationBeans()) {
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        educationBean.getPeriodInNumberFormat(),
                                        educationBean.getSchoolName(),
                                        educationBean.majorWithAcademic()
                                ),
                                educationBean.getExperience()
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.详细的教育经历为你增光添彩;
                break;
            case "校园活动":
                if (resumeBean.campusActivityBeans() != null) {
                    for (CampusActivityBean activityBean : resumeBean.campusActivityBeans()) {
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        activityBean.getPeriodInNumberFormat(),
                                        activityBean.getName(),
                                        activityBean.getDuty()
                                ),
                                activityBean.getContent()
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.具体简洁且有条理的描述这段经历;
                break;
            // Internship entries are WorkExpBean like work experience, so their rows show the same
            // period, company and position fields.
            case "实习经历":
                if (resumeBean.internshipBeans() != null) {
                    for (WorkExpBean workExpBean : resumeBean.internshipBeans()) {
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        workExpBean.getPeriodInNumberFormat(),
                                        workExpBean.getCompany(),
                                        workExpBean.positionAndJobType()
                                ),
                                workExpBean.getContent()
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.优秀的项目经验更能体现一个人的能力;
                break;
            case "求职意向":
                if (resumeBean.intentionBeans() != null) {
                    for (IntentionBean intentionBean : resumeBean.intentionBeans()) {
                        // Full-width parentheses become ASCII ones; a null or empty value becomes
                        // an empty string.
                        String positionAndJobType = !TextUtils.isEmpty(intentionBean.getPostionAndJobType()) ? intentionBean.getPostionAndJobType().replace("（", "(").replace("）", ")") : "";
                        // Intention rows carry four summary fields and a null body, unlike the
                        // other types.
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        positionAndJobType,
                                        intentionBean.getCity(),
                                        intentionBean.getEntryTime(),
                                        intentionBean.getSalary()
                                ),
                                null);

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.简历的核心_内容围绕着求职意向去写;
                break;
            case "工作经历":
                if (resumeBean.workExpBeans() != null) {
                    for (WorkExpBean workExpBean : resumeBean.workExpBeans()) {
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        workExpBean.getPeriodInNumberFormat(),
                                        workExpBean.getCompany(),
                                        workExpBean.positionAndJobType()
                                ),
                                workExpBean.getContent()
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.侧重描述自己负责的工作以及取得的工作成果;
                break;
            case "项目经验":
                if (resumeBean.projectBeans() != null) {
                    for (ProjectBean projectBean : resumeBean.projectBeans()) {
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        projectBean.getPeriodInNumberFormat(),
                                        projectBean.getProjName(),
                                        projectBean.getRole()
                                ),
                                projectBean.getIntro()
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.优秀的项目经验更能体现一个人的能力;
                break;
            case "自定义2":
                if (resumeBean.customModule2Beans() != null) {
                    for (CustomModule2Bean bean : resumeBean.customModule2Beans()) {
                        // Custom module rows are built from the bean's public fields: three titles
                        // and the content.
                        ListItemBean itemBean = new ListItemBean(
                                Arrays.asList(
                                        bean.title0,
                                        bean.title1,
                                        bean.title2
                                ),
                                bean.content
                        );

                        items.add(itemBean);
                    }
                }
                hintResId = R.string.请根据需求填写信息;
                break;
        }
    }
}
