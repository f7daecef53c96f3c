/*
 * Screen for editing the resume's single exam record, which is kept as one JSON object string
 * rather than a list. init parses that string into exam, or starts a blank ExamBean when the
 * string is null or empty. The adapter is given that object, and onSaveData serializes it back, or
 * clears it to an empty string on delete, before saving through ResumeRepository.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Exam;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ResumeRepository;
import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import exam.ExamEditAdapter;

public class EditExamActivity extends EditModuleBaseActivity {
    public ExamBean exam;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (resumeBean.getExam() != null && !resumeBean.getExam().isEmpty()) {
            exam = JSON.parseObject(resumeBean.getExam(), ExamBean.class);
        } else {
            exam = new ExamBean();
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new ExamEditAdapter(this, exam, moduleInfo.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveData(boolean isDelete) {
        if (!isDelete && !adapter.checkInputComplete()) {
            return;
        }
        // Kept so a failed save can put the old string back; on success the screen closes instead.
        final String oldExam = resumeBean.getExam();
        if (!isDelete) {
            resumeBean.setExam(JSON.toJSONString(exam));
        } else {
            // Delete stores an empty string, which init treats as no record the next time the
            // screen opens.
            resumeBean.setExam("");
        }
        final String newExam = resumeBean.getExam();
        ResumeRepository.getInstance().saveResume(this, "报考信息", newExam, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    resumeBean.setExam(oldExam);
                }
            }
        });
    }
}
