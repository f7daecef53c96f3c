/*
 * Screen for adding, editing or deleting one project entry in the resume. init chooses the
 * ProjectBean at itemIndex, or a new one when itemIndex is negative, and initView hands that
 * object to the adapter. onSaveData writes the entry back by replacing, removing or appending it
 * in the project list, then stores the list as a JSON string. It calls ResumeRepository, whose
 * callback finishes the screen on success or restores the previous string on failure.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Project;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resume.project.ProjectEditAdapter;
import app.util2.ResumeRepository;
import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditProjectActivity extends EditModuleBaseActivity {
    public ProjectBean project;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        if (itemIndex >= 0) {
            project = resumeBean.projectBeans().get(itemIndex);
        } else {
            project = new ProjectBean();
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new ProjectEditAdapter(this, project, moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSaveData(boolean isDelete) {
        // Incomplete input stops a save (not a delete), and the screen stays open.
        if (!isDelete && !adapter.checkInputComplete()) {
            return;
        }
        // Snapshot used by the failure branch of the callback.
        final String oldProjects = resumeBean.getProjects();
        if (itemIndex >= 0) {//修改原来的
            List<ProjectBean> List = resumeBean.projectBeans();
            if (!isDelete) {
                // Replaces in place, so the entry keeps its position; with three entries and
                // itemIndex 1, only the middle one changes.
                List.set(itemIndex, project);
            } else {
                List.remove(itemIndex);
            }
            String projects;
            // An empty list is stored as an empty string.
            if (List.size() > 0) {
                projects = JSON.toJSONString(List);
            } else {
                projects = "";
            }
            resumeBean.setProjects(projects);
        } else {//增加新的
            List<ProjectBean> projectBeans;
            if (resumeBean.projectBeans() != null) {
                projectBeans = resumeBean.projectBeans();
            } else {
                projectBeans = new ArrayList<>();
            }
            projectBeans.add(project);
            // A newly added entry goes to the end of the list.
            resumeBean.setProjects(JSON.toJSONString(projectBeans));
        }
        final String newProjects = resumeBean.getProjects();
        ResumeRepository.getInstance().saveResume(this, "项目经验", newProjects, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    resumeBean.setProjects(oldProjects);
                }
            }
        });
    }
}
