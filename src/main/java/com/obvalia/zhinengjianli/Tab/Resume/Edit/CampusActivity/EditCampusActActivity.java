/*
 * Edits one campus-activity entry of the resume: the one at itemIndex, or a new one when itemIndex
 * is negative. init picks the bean, and initView hands it to a CampusActivityAdapter shown in the
 * recycler view. onSaveData writes the changed list back into the resume as a JSON string, then
 * asks ResumeRepository to persist it. The old string is captured first so that a failed save can
 * put it back, and a successful save closes the screen.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CampusActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ResumeRepository;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.CampusActivityAdapter;

public class EditCampusActActivity extends EditModuleBaseActivity {
    public CampusActivityBean campusActivity;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A non-negative itemIndex edits an existing entry in place; otherwise a fresh bean is
        // created and only added to the list on save.
        if (itemIndex >= 0) {
            campusActivity = resumeBean.campusActivityBeans().get(itemIndex);
        } else {
            campusActivity = new CampusActivityBean();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter gets the same bean instance that onSaveData later stores in the list.
        adapter = new CampusActivityAdapter(this, campusActivity, moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSaveData(final boolean willDelete) {
        // Incomplete input aborts a save (not a delete) before the bean is touched.
        if (!willDelete && !adapter.checkInputComplete()) {
            return;
        }

        // This snapshot is taken before any change to the list so that the callback can restore it
        // if persisting fails.
        final String oldActivities = resumeBean.getCampusActivities();

        if (itemIndex >= 0) {
            List<CampusActivityBean> list = resumeBean.campusActivityBeans();
            if (!willDelete) {
                list.set(itemIndex, campusActivity);
            } else {
                list.remove(itemIndex);
            }
            // An empty list is stored as an empty string rather than "[]". For example, deleting
            // the only activity leaves size 0 and the value "".
            String value = list.size() > 0 ? JSON.toJSONString(list) : "";
            resumeBean.setCampusActivities(value);
        } else {
            List<CampusActivityBean> list;
            // A null list from the bean is replaced by a new one, so the first activity ever added
            // still gets a list to join.
            if (resumeBean.campusActivityBeans() != null) {
                list = resumeBean.campusActivityBeans();
            } else {
                list = new ArrayList<>();
            }
            list.add(campusActivity);

            String value = JSON.toJSONString(list);
            resumeBean.setCampusActivities(value);
        }

        String field = resumeBean.getCampusActivities();

        // finish() runs only when the repository reports success, so the user stays on the screen
        // after a failure.
        ResumeRepository.getInstance().saveResume(this, "校园活动",field, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    // Restore the previous value when saving failed
                    resumeBean.setCampusActivities(oldActivities);
                }
            }
        });
    }

}
