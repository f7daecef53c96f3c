/*
 * Screen for adding, editing or deleting one internship entry, stored as a WorkExpBean in the
 * resume's internship list. init takes the entry at itemIndex, or for a negative index makes a new
 * WorkExpBean whose job type is preset from a string resource. initView passes that entry to the
 * adapter. onSaveData updates or removes it, re-serializes the list to JSON and saves it, closing
 * the screen only when the repository reports success.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Internship;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ResumeRepository;
import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import internship.InternshipEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditInternshipActivity extends EditModuleBaseActivity {

    public WorkExpBean internship;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (itemIndex >= 0) {
            internship = resumeBean.internshipBeans().get(itemIndex);
        } else {
            internship = new WorkExpBean();
            // Set before initView builds the adapter, so a new entry starts with this job type.
            internship.setJobType(getStringOfResume(R.string.实习));
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new InternshipEditAdapter(this, internship, moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSaveData(boolean isDelete) {
        // Incomplete input stops a save (not a delete), and the screen stays open.
        if (!isDelete && !adapter.checkInputComplete()) {
            return;
        }
        // Taken before any change so the failure callback can restore it.
        final String oldInternships = resumeBean.getInternships();
        if (itemIndex >= 0) {//修改原来的
            List<WorkExpBean> List = resumeBean.internshipBeans();
            if (!isDelete) {
                List.set(itemIndex, internship);
            } else {
                List.remove(itemIndex);
            }
            String internships;
            // Removing the last entry yields an empty string, not "[]"; for example, deleting
            // index 0 of a one-item list leaves size 0.
            if (List.size() > 0) {
                internships = JSON.toJSONString(List);
            } else {
                internships = "";
            }
            resumeBean.setInternships(internships);
        } else {//增加新的
            List<WorkExpBean> workExps;
            // With no stored list yet, a new one is started, so the new entry is saved as a
            // one-element array.
            if (resumeBean.internshipBeans() != null) {
                workExps = resumeBean.internshipBeans();
            } else {
                workExps = new ArrayList<>();
            }
            workExps.add(internship);
            resumeBean.setInternships(JSON.toJSONString(workExps));
        }
        final String newInternships = resumeBean.getInternships();

        ResumeRepository.getInstance().saveResume(this, "实习经历", newInternships, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    resumeBean.setInternships(oldInternships);
                }
            }
        });

    }
}
