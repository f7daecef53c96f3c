/*
 * Screen for adding, editing or deleting one education entry of a resume. init picks the entry:
 * the item at itemIndex when that index is zero or more, otherwise a blank EducationBean. initView
 * hands that same object to the adapter. onSaveData writes the list back into the resume as a JSON
 * string, asks ResumeRepository to persist it, and closes the screen only when the save succeeds.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Education;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ResumeRepository;
import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import resume.education.EducationEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditEducationActivity extends EditModuleBaseActivity {
    /**
     * Passed to the adapter in initView and written into the resume's list by onSaveData.
     */
    public EducationBean education;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getIntent();
        if (itemIndex >= 0) {
            education = resumeBean.educationBeans().get(itemIndex);
        } else {
            education = new EducationBean();
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new EducationEditAdapter(this, education, moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSaveData(boolean isDelete) {
        // Incomplete input stops a save (not a delete), and the screen stays open.
        if (!isDelete && !adapter.checkInputComplete()) {
            return;
        }
        // Captured before the list changes, so a failed save can restore the resume's previous
        // value.
        final String oldEducations = resumeBean.getEducations();
        if (itemIndex >= 0) {//修改原来的
            List<EducationBean> List = resumeBean.educationBeans();
            if (!isDelete) {
                List.set(itemIndex, education);
            } else {
                List.remove(itemIndex);
            }
            String educations;
            // An emptied list is stored as an empty string rather than a JSON array: deleting the
            // only entry leaves size 0 and stores "".
            if (List.size() > 0) {
                educations = JSON.toJSONString(List);
            } else {
                educations = "";
            }
            resumeBean.setEducations(educations);
        } else {//增加新的
            List<EducationBean> educations;
            // With no stored list yet, a new one is started, so the first entry is saved as a
            // one-element array.
            if (resumeBean.educationBeans() != null) {
                educations = resumeBean.educationBeans();
            } else {
                educations = new ArrayList<>();
            }
            educations.add(education);
            resumeBean.setEducations(JSON.toJSONString(educations));
        }

        final String newEducations = resumeBean.getEducations();
        ResumeRepository.getInstance().saveResume(this, "教育经历", newEducations, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    // On failure the screen stays open and the resume gets back its value from
                    // before the save.
                    resumeBean.setEducations(oldEducations);
                }
            }
        });
    }
}
