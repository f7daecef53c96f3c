/*
 * Screen for adding, editing or deleting one job-intention entry in the resume's list. init
 * selects the entry at itemIndex, or a blank IntentionBean when itemIndex is negative, and
 * initView gives it to the adapter. onSaveData first requires the adapter's input check to pass.
 * It then treats an entry whose five fields AppHelper.allEmpty reports as empty like a delete, and
 * saves the re-serialized list through ResumeRepository.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Intention;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.AppHelper;
import app.util2.ResumeRepository;
import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;
import intention.IntentionEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditIntentionActivity extends EditModuleBaseActivity {
    public IntentionBean intention;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (itemIndex >= 0) {
            intention = resumeBean.intentionBeans().get(itemIndex);
        } else {
            intention = new IntentionBean();
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new IntentionEditAdapter(this, intention, moduleInfo.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onSaveData(boolean isDelete) {
        if (!adapter.checkInputComplete()) {
            return;
        }
        final String oldIntentions = resumeBean.getIntentions();
        // Computed from job type, position, city, salary and entry time; it decides below whether
        // the entry is kept at all.
        boolean allEmpty = AppHelper.allEmpty(intention.getJobType(), intention.getPostion(),
                intention.getCity(), intention.getSalary(), intention.getEntryTime());
        if (itemIndex >= 0) {//修改原有的
            List<IntentionBean> intentions = resumeBean.intentionBeans();
            // An existing entry cleared of all five fields is removed just as on delete; if that
            // empties the list, "" is stored.
            if (isDelete || allEmpty) {
                intentions.remove(itemIndex);
            } else {
                intentions.set(itemIndex, intention);
            }
            // This local String shadows the intention field within this block.
            String intention;
            if (intentions.size() > 0) {
                intention = JSON.toJSONString(intentions);
            } else {
                intention = "";
            }
            resumeBean.setIntentions(intention);
        } else {//增加新的
            // A new entry with every field empty is not added: the screen closes without calling
            // the repository.
            if (allEmpty) {
                finish();
                return;
            }
            List<IntentionBean> intentions;
            if (resumeBean.intentionBeans() != null) {
                intentions = resumeBean.intentionBeans();
            } else {
                intentions = new ArrayList<>();
            }
            intentions.add(intention);
            resumeBean.setIntentions(JSON.toJSONString(intentions));
        }
        final String newIntentions = resumeBean.getIntentions();
        ResumeRepository.getInstance().saveResume(this, "求职意向", newIntentions, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    finish();
                } else {
                    // Restores the list string taken before the change; the screen stays open.
                    resumeBean.setIntentions(oldIntentions);
                }
            }
        });
    }
}
