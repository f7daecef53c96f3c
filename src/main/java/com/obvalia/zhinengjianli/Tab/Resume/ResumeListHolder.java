/*
 * Renders one resume as a sectioned list inside a RecyclerView row. bindResume turns each shown
 * module into a section keyed by its type, in display order, then appends a tips section and swaps
 * the result into the holder's long-lived SectionedRecyclerViewAdapter. The holder is the
 * ItemActionListener of every section, so header and row clicks come back to onItemClick and
 * onItemChanged. Those handlers require a logged-in user, map the section back to its module by
 * index in moduleList, and launch the matching editor with the module and resume serialized to
 * JSON. A ModuleLocator event makes the holder rebind; a click on a section the adapter no longer
 * holds posts one. resume, moduleList and currentModule are shared state between binding and
 * clicks.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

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
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CampusActivity.EditCampusActActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Certificate.EditCertificateActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Custom2.EditCustom2Activity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Education.EditEducationActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Exam.EditExamActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Intention.EditIntentionActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Internship.EditInternshipActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Project.EditProjectActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.EditSkillActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.SortModuleInfoActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.WorkExp.EditWorkExpActivity;

import androidx.annotation.NonNull;

import holder.ModuleLocator;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import collections.OrderedMap;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.AppHelper;
import app.util2.LocaleStrings;
import app.util2.UserSession;

public class ResumeListHolder extends RecyclerView.ViewHolder implements ItemActionListener {

    public SRResumeBean resume;
    public Context context;
    public RecyclerView recyclerView;
    public SectionedRecyclerViewAdapter adapter;
    public List<ModuleBean> moduleList;
    public ModuleBean currentModule;

    public ResumeListHolder(@NonNull View itemView) {
        super(itemView);
        // This context is cast to Activity whenever login or an editor is launched, so the item
        // view must be inflated inside an Activity.
        context = itemView.getContext();
        // Registered once per holder, until the resume tab is destroyed. Every post of
        // ModuleLocator reaches all holders created so far.
        EventBus.getDefault().register(this);
        recyclerView = itemView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // One adapter per holder, reused across rebinds. bindResume attaches it to the
        // RecyclerView on the first bind only.
        adapter = new SectionedRecyclerViewAdapter();
    }

    /**
     * Launched with plain startActivity, so no result returns through the calling Activity.
     * currentModule is whichever module the last openModuleEditor or onItemChanged call picked.
     */
    public final void openBasicInfoEditor() {
        Intent intent = new Intent(context, EditBasicInfoActivity.class);
        intent.putExtra("BasicInfo", JSON.toJSONString(resume.getBaseInfo()));
        intent.putExtra("ModuleInfoExtra", JSON.toJSONString(currentModule));
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void bindResume(SRResumeBean resume) {
        this.resume = resume;
        // A copy of showedModules whose order is the order in which sections are added. The click
        // handlers turn a section's adapter index back into a module through this list.
        moduleList = new ArrayList<>(resume.showedModules());
        OrderedMap<String, Section> sectionMap = new OrderedMap<>();
        List<Object> wrapFieldList = new ArrayList<>();
        // Only multi-entry module types consult this list for the last ModuleListAdapter argument.
        // Single-text modules always pass false, and tag or skill modules use other adapters.
        ArrayList<String> wrapTypeList = resume.triggerWrapModuleTypes();
        for (int i = 0; i < moduleList.size(); i++) {
            ModuleBean module = moduleList.get(i);
            String type = module.getType();
            // True only for the last shown module; with 5 modules, that is i == 4.
            boolean isLastVisibleModel = i == moduleList.size() - 1;

            // Each case puts one section under a key equal to its module type. If a type appears
            // twice in moduleList, sectionMap keeps only its last section, and a type with no case
            // adds no section.
            switch (type) {
                case "基本信息": // 基本信息
                    // Receives the whole resume; BasicInfoSection decides from getBaseInfo whether
                    // its header shows.
                    sectionMap.put("基本信息", new BasicInfoSection(resume, this));
                    wrapFieldList.add(resume.getBaseInfo());
                    break;
                case "报考信息": // 报考信息
                    sectionMap.put("报考信息", new ExamSectionAdapter(resume.examBean(),
                            module.getName(), this));
                    wrapFieldList.add(resume.getExam());
                    break;
                case "自我评价": // 单条
                    List<ListItemBean> li1 = new ArrayList<>();
                    // An empty self-evaluation yields an empty item list rather than one blank
                    // item.
                    if (!AppHelper.isEmptyString(resume.getSelfEvaluation())) {
                        li1.add(new ListItemBean(resume.getSelfEvaluation()));
                    }
                    sectionMap.put("自我评价", new ModuleListAdapter(li1, module, this,
                            isLastVisibleModel, false));
                    wrapFieldList.add(resume.getSelfEvaluation());
                    break;
                case "求职意向": // 多条
                    List<ListItemBean> li2 = new ArrayList<>();
                    if (resume.intentionBeans() != null) {
                        for (IntentionBean b : resume.intentionBeans()) {
                            String pos = "";
                            // Full-width parentheses become ASCII ones, so "Designer（full-time）"
                            // becomes "Designer(full-time)". A missing value leaves pos as "".
                            if (!TextUtils.isEmpty(b.getPostionAndJobType()))
                                pos = b.getPostionAndJobType().replace("（", "(").replace("）", ")");
                            // Each intention gives four summary fields and no body text, since the
                            // second argument is null.
                            li2.add(new ListItemBean(Arrays.asList(
                                    pos, b.getCity(),
                                    b.getEntryTime(), b.getSalary()
                            ), null));
                        }
                    }
                    sectionMap.put("求职意向", new ModuleListAdapter(li2, module, this,
                            isLastVisibleModel, false));
                    wrapFieldList.add(resume.getIntentions());
                    break;
                case "教育经历": // 多条
                    List<ListItemBean> li3 = new ArrayList<>();
                    if (resume.educationBeans() != null) {
                        for (EducationBean b : resume.educationBeans()) {
                            // Experience-style modules map every entry to three summary fields
                            // plus a longer body passed as the second argument. Work, project,
                            // internship and campus entries below follow the same shape.
                            li3.add(new ListItemBean(Arrays.asList(
                                    b.getPeriodInNumberFormat(),
                                    b.getSchoolName(),
                                    b.majorWithAcademic()
                            ), b.getExperience()));
                        }
                    }
                    sectionMap.put("教育经历", new ModuleListAdapter(li3, module, this,
                            isLastVisibleModel, wrapTypeList.contains("教育经历")));
                    wrapFieldList.add(resume.getEducations());
                    break;
                case "工作经历":
                    List<ListItemBean> li4 = new ArrayList<>();
                    if (resume.workExpBeans() != null) {
                        for (WorkExpBean b : resume.workExpBeans()) {
                            li4.add(new ListItemBean(Arrays.asList(
                                    b.getPeriodInNumberFormat(),
                                    b.getCompany(),
                                    b.positionAndJobType()
                            ), b.getContent()));
                        }
                    }
                    sectionMap.put("工作经历", new ModuleListAdapter(li4, module, this,
                            isLastVisibleModel, wrapTypeList.contains("工作经历")));
                    wrapFieldList.add(resume.getWorkExperiences());
                    break;
                case "项目经验":
                    List<ListItemBean> li5 = new ArrayList<>();
                    if (resume.projectBeans() != null) {
                        for (ProjectBean b : resume.projectBeans()) {
                            li5.add(new ListItemBean(Arrays.asList(
                                    b.getPeriodInNumberFormat(),
                                    b.getProjName(),
                                    b.getRole()
                            ), b.getIntro()));
                        }
                    }
                    sectionMap.put("项目经验", new ModuleListAdapter(li5, module, this,
                            isLastVisibleModel, wrapTypeList.contains("项目经验")));
                    wrapFieldList.add(resume.getProjects());
                    break;
                case "实习经历":  // 经历类统一模版
                    List<ListItemBean> li6 = new ArrayList<>();
                    if (resume.internshipBeans() != null) {
                        // Internships reuse WorkExpBean and the same three fields as work
                        // experience, but come from a separate list and get a separate section
                        // key.
                        for (WorkExpBean b : resume.internshipBeans()) {
                            li6.add(new ListItemBean(Arrays.asList(
                                    b.getPeriodInNumberFormat(),
                                    b.getCompany(),
                                    b.positionAndJobType()
                            ), b.getContent()));
                        }
                    }
                    sectionMap.put("实习经历", new ModuleListAdapter(li6, module, this,
                            isLastVisibleModel, wrapTypeList.contains("实习经历")));
                    wrapFieldList.add(resume.getInternships());
                    break;
                case "校园活动":
                    List<ListItemBean> li6a = new ArrayList<>();
                    if (resume.campusActivityBeans() != null) {
                        for (CampusActivityBean b : resume.campusActivityBeans()) {
                            li6a.add(new ListItemBean(Arrays.asList(
                                    b.getPeriodInNumberFormat(),
                                    b.getName(),
                                    b.getDuty()
                            ), b.getContent()));
                        }
                    }
                    sectionMap.put("校园活动", new ModuleListAdapter(li6a, module, this,
                            isLastVisibleModel, wrapTypeList.contains("校园活动")));
                    wrapFieldList.add(resume.getCampusActivities());
                    break;
                case "自定义":
                    List<ListItemBean> li7 = new ArrayList<>();
                    // The custom module is a single text: one item when non-empty, none otherwise.
                    if (!AppHelper.isEmptyString(resume.getCustomModule()))
                        li7.add(new ListItemBean(resume.getCustomModule()));
                    sectionMap.put("自定义", new ModuleListAdapter(li7, module, this,
                            isLastVisibleModel, false));
                    wrapFieldList.add(resume.getCustomModule());
                    break;
                case "自定义2":
                    List<ListItemBean> li8 = new ArrayList<>();
                    if (resume.customModule2Beans() != null) {
                        for (CustomModule2Bean b : resume.customModule2Beans()) {
                            // The three title fields and content of each entry are read directly,
                            // in the same layout as the experience modules.
                            li8.add(new ListItemBean(Arrays.asList(
                                    b.title0, b.title1, b.title2
                            ), b.content));
                        }
                    }
                    sectionMap.put("自定义2", new ModuleListAdapter(li8, module, this,
                            isLastVisibleModel, wrapTypeList.contains("自定义2")));
                    wrapFieldList.add(resume.customModule2);
                    break;
                case "兴趣爱好":
                    String[] hobbies = null;
                    // Null or blank hobbies give a null array. Otherwise " reading,running " is
                    // trimmed and split into ["reading", "running"]. Spaces after commas stay,
                    // because only the whole string is trimmed.
                    if (resume.getHobbies() != null && !resume.getHobbies().trim().isEmpty())
                        hobbies = resume.getHobbies().trim().split(",");
                    // The fourth argument is true only for hobbies; awards and certificates pass
                    // false.
                    sectionMap.put("兴趣爱好", new FlexTagSectionAdapter(hobbies, module.getName(), this,
                            true, isLastVisibleModel));
                    wrapFieldList.add(resume.getHobbies());
                    break;
                case "专业技能":
                    // Skills pass only the skill beans, the module name and this listener, with no
                    // last-module flag.
                    sectionMap.put("专业技能", new SkillModuleAdapter(resume.skillBeans(),
                            module.getName(), this));
                    wrapFieldList.add(resume.getSkills());
                    break;
                case "荣誉奖项":
                    String[] awards = null;
                    if (resume.getAwards() != null && !resume.getAwards().trim().isEmpty())
                        awards = resume.getAwards().trim().split(",");
                    sectionMap.put("荣誉奖项", new FlexTagSectionAdapter(awards, module.getName(), this,
                            false, isLastVisibleModel));
                    wrapFieldList.add(resume.getAwards());
                    break;
                case "资格证书":
                    String[] certis = null;
                    if (resume.getCertificates() != null && !resume.getCertificates().trim().isEmpty())
                        certis = resume.getCertificates().trim().split(",");
                    sectionMap.put("资格证书", new FlexTagSectionAdapter(certis, module.getName(), this,
                            false, isLastVisibleModel));
                    wrapFieldList.add(resume.getCertificates());
                    break;
            }
        }
        // 底部Tips
        sectionMap.put("BottomTips", new BottomTipsAdapter(resume.lang));
        // 应用这些更改
        for (int i = 0; i < sectionMap.size(); i++) {
            String key = sectionMap.keyAt(i);
            Section value = sectionMap.valueAt(i);
            // Removing first lets a section under an existing key be replaced by the newly built
            // one that carries the current data.
            if (adapter.getSection(key) != null) adapter.removeSection(key);
            adapter.addSection(key, value);
        }
        // 删除
        OrderedMap<String, Section> currentSectionMap = (OrderedMap<String, Section>) adapter.getSections();
        for (int i = 0; i < currentSectionMap.size(); i++) {
            String key = currentSectionMap.keyAt(i);
            // Drops sections left from an earlier bind whose key is not in the new map, such as a
            // module no longer shown.
            if (sectionMap.get(key) == null) {
                adapter.removeSection(key);
            }
        }

        // The first bind attaches the adapter; later binds only notify the already attached
        // adapter.
        if (recyclerView.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The login check comes first. The section's adapter index then selects the module in
     * moduleList, which relies on module sections sitting in moduleList order.
     */
    public final void openModuleEditor(Section section) {
        // 需要登录
        if (!UserSession.getInstance().hasLoggedInUser()) {
            UserSession.getInstance().openLogin((Activity) context);
            return;
        }
        int i = adapter.getSectionIndex(section);
        // For a section the adapter no longer holds (-1), a ModuleLocator is posted instead of
        // opening an editor, and every registered holder rebinds.
        if (i == -1) {
            EventBus.getDefault().post(new ModuleLocator());
            return;
        }
        // Kept as holder state so that openBasicInfoEditor can send the same module later.
        currentModule = moduleList.get(i);
        String type = currentModule.getType();
        Intent intent = null;
        switch (type) {
            case "基本信息":
                intent = new Intent(context, EditBasicInfoActivity.class);
                break;
            case "报考信息":
                intent = new Intent(context, EditExamActivity.class);
                break;
            case "教育经历":
                intent = new Intent(context, EditEducationActivity.class);
                break;
            case "工作经历":
                intent = new Intent(context, EditWorkExpActivity.class);
                break;
            case "实习经历":
                intent = new Intent(context, EditInternshipActivity.class);
                break;
            case "校园活动":
                intent = new Intent(context, EditCampusActActivity.class);
                break;
            case "项目经验":
                intent = new Intent(context, EditProjectActivity.class);
                break;
            case "自定义":
            case "自我评价":
                // Long-text modules start their editor here with request code 1000 and leave
                // intent null, so the shared launch below is skipped for them.
                Bundle activityOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
                Intent intentEdit = new Intent(context, EditLongTextItemActivity.class);
                intentEdit.putExtra("ModuleInfoExtra", JSON.toJSONString(currentModule));
                intentEdit.putExtra("Resume", JSON.toJSONString(resume));
                String content = type.equals("自我评价") ? resume.getSelfEvaluation() : resume.getCustomModule();
                // The hint text is resolved with LocaleStrings for the resume's own language,
                // resume.getLang().
                int hint = type.equals("自我评价") ? R.string.篇幅不要太长_注意和简历整体的适宜性 : R.string.修改标题名称为你想添加的模块名称;
                intentEdit.putExtra("Json", JSON.toJSONString(new EditLongTextItemActivity.LongTextItemModel(
                        currentModule.getName(), LocaleStrings.getString(context, resume.getLang(), hint),
                        content, type, 3000)));
                ActivityCompat.startActivityForResult((Activity) context, intentEdit, 1000, activityOptions);
                break;
            case "自定义2":
                intent = new Intent(context, EditCustom2Activity.class);
                break;
            case "兴趣爱好":
            case "荣誉奖项":
            case "资格证书":
                // Hobbies, awards and certificates share one editor; only the ModuleInfoExtra sent
                // below differs between them.
                intent = new Intent(context, EditCertificateActivity.class);
                break;
            case "专业技能":
                intent = new Intent(context, EditSkillActivity.class);
                break;
            case "求职意向":
                intent = new Intent(context, EditIntentionActivity.class);
                break;
        }
        if (intent != null) {
            intent.putExtra("ModuleInfoExtra", JSON.toJSONString(currentModule));
            intent.putExtra("Resume", JSON.toJSONString(resume));
            // ItemIndex is 0 only for an exam module whose examBean exists. Every other editor,
            // including an exam module without an examBean, gets -1.
            if (type.equals("报考信息") && resume.examBean() != null)
                intent.putExtra("ItemIndex", 0);
            else intent.putExtra("ItemIndex", -1);
            Bundle activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
            // Every editor launched here uses request code 0, unlike the 1000 used for long-text
            // items.
            ActivityCompat.startActivityForResult((Activity) context, intent, 0, activityOptions);
        }
    }

    @Override
    public void onItemClick(@NonNull Section section) {
        // A header click goes straight to the editor for its module.
        openModuleEditor(section);
    }

    /**
     * A row click goes through the same login gate and section lookup as openModuleEditor. Any
     * single-entry module then reaches openModuleEditor, which repeats both checks before
     * launching.
     */
    @Override
    public void onItemChanged(@NonNull Section section, int i) {
        // 需要登录
        if (!UserSession.getInstance().hasLoggedInUser()) {
            UserSession.getInstance().openLogin((Activity) context);
            return;
        }
        int sectionIndex = adapter.getSectionIndex(section);
        if (sectionIndex == -1) {
            EventBus.getDefault().post(new ModuleLocator());
            return;
        }
        currentModule = moduleList.get(sectionIndex);
        String type = currentModule.getType();
        // 多条目模块打开排序页面，其余模块直接编辑
        switch (type) {
            case "求职意向":
            case "校园活动":
            case "工作经历":
            case "实习经历":
            case "教育经历":
            case "自定义2":
            case "项目经验":
                Intent intentSort = new Intent(context, SortModuleInfoActivity.class);
                // The sort page receives the whole resume plus the module, as editors do, and is
                // started with request code 0.
                intentSort.putExtra("Resume", JSON.toJSONString(resume));
                intentSort.putExtra("ModuleInfoExtra", JSON.toJSONString(currentModule));
                Bundle activityOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
                ActivityCompat.startActivityForResult((Activity) context, intentSort, 0, activityOptions);
                break;
            default:
                // i is the row's flat position in the sectioned adapter, as BasicInfoSection
                // computes it with getBindingAdapterPosition.
                adapter.setSelectedPosition(i);
                openModuleEditor(section);
        }
    }

    /**
     * Runs on the main thread because bindResume touches views. Every registered holder receives
     * every posted event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResumeEvent(ModuleLocator event) {
        // The event's resume replaces the bound one only when their resume ids match. Otherwise,
        // including when the event carries no resume, the holder rebinds its current resume and so
        // redraws it.
        if (event.getResume() != null
                && this.resume != null && event.getResume().getResumeId() == this.resume.getResumeId()) {
            bindResume(event.getResume());
        } else {
            bindResume(this.resume);
        }
    }
}
