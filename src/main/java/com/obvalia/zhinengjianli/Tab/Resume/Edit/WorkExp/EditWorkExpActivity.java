/*
 * Edits one work-experience entry of the resume held by the base activity, or creates a new one
 * when itemIndex is negative. init picks the entry and initView hands it to WorkExpEditAdapter for
 * input. onSaveData writes the changed list back into resumeBean as a JSON string and saves it
 * through ResumeRepository. On success the screen closes; on failure the previous string is put
 * back.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.WorkExp;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResumeRepository;
import workexp.WorkExpEditAdapter;

public class EditWorkExpActivity extends EditModuleBaseActivity {

    public WorkExpBean workExp;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A non-negative itemIndex addresses an existing entry in the list.
        if (itemIndex >= 0) {// 已有数据，编辑修改
            workExp = resumeBean.workExpBeans().get(itemIndex);
        }else {// 尚无数据，新建
            workExp = new WorkExpBean();
        }
    }
    @Override
    public void initView() {
        super.initView();
        adapter = new WorkExpEditAdapter(this,workExp,moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSaveData(boolean isDelete) {
        // Deleting skips the input check, so an entry can be removed even when its fields are
        // incomplete.
        if (!isDelete && !adapter.checkInputComplete()){
            return;
        }
        // Kept so that a failed save can restore the resume's earlier JSON.
        String originalWorkExperiences = resumeBean.getWorkExperiences();
        String updatedWorkExperiences;
        if (itemIndex >= 0) {
            List<WorkExpBean> list = resumeBean.workExpBeans();
            // 更新数据
            if (!isDelete){
                list.set(itemIndex,workExp);
            }else{
                list.remove(itemIndex);
            }
            // Deleting the last entry stores an empty string rather than an empty JSON array.
            updatedWorkExperiences = list.size()>0?JSON.toJSONString(list):"";
            resumeBean.setWorkExperiences(updatedWorkExperiences);
        } else {
            // A new entry is appended at the end; a null list is replaced with an empty one first.
            List<WorkExpBean> list = resumeBean.workExpBeans() != null? resumeBean.workExpBeans():new ArrayList<>();
            list.add(workExp);
            updatedWorkExperiences = JSON.toJSONString(list);
            // 添加数据
            resumeBean.setWorkExperiences(updatedWorkExperiences);
        }
        // Finishes only on success, so after a failure the user stays on the screen with their
        // edits still in the adapter.
        ResumeRepository.getInstance().saveResume(this, "工作经历", resumeBean.getWorkExperiences(), resumeBean,
                new ResumeRepository.ResumeCallback() {
                    @Override
                    public void onResult(Boolean success) {
                        if (success){
                            finish();
                        }else {
                            // 恢复之前的数据
                            resumeBean.setWorkExperiences(originalWorkExperiences);
                        }
                    }
                });
    }

}
