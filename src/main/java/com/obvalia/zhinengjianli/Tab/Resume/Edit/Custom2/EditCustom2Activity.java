/*
 * Edits one entry of the resume's second custom module list and writes the whole list back as a
 * JSON string. init picks either the existing entry at itemIndex or a fresh bean, and initView
 * hands that same bean to the CustomModuleAdapter. onSaveData checks the adapter, merges the bean
 * into the list and saves through ResumeRepository, restoring the old string if the save fails.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.Custom2;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;
import app.util2.ResumeRepository;
import resume.custom.edit.CustomModuleAdapter;

public class EditCustom2Activity extends EditModuleBaseActivity {
    public CustomModule2Bean moduleBean;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A non-negative itemIndex means an existing entry is being edited; any other value starts
        // a new one.
        if(itemIndex >=0){
            moduleBean = resumeBean.customModule2Beans().get(itemIndex);
        }else{
            moduleBean = new CustomModule2Bean();
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new CustomModuleAdapter(this,moduleBean,moduleInfo.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void onSaveData(boolean delete) {
        if(!adapter.checkInputComplete()){
            return;
        }

        // The entry counts as empty when title0, title1, title2 and content all pass
        // AppHelper.allEmpty; an emptied existing entry is removed just like a delete.
        boolean empty = AppHelper.allEmpty(moduleBean.title0,moduleBean.title1,moduleBean.title2,moduleBean.content);

        String oldCustomModule2 = resumeBean.customModule2;
        if(itemIndex >=0){
            List<CustomModule2Bean> beans = resumeBean.customModule2Beans();
            if(!delete && !empty){
                beans.set(itemIndex,moduleBean);
            }else{
                beans.remove(itemIndex);
            }
            // An emptied list is stored as "" rather than "[]"; e.g. deleting the only entry
            // leaves customModule2 as "".
            resumeBean.customModule2 = beans.size()>0?JSON.toJSONString(beans):"";
        }else{
            // A new entry that is still empty closes the screen without saving, and the delete
            // flag plays no part for new entries.
            if(empty){
                finish();
                return;
            }
            List<CustomModule2Bean> beans;
            if(resumeBean.customModule2Beans()!= null){
                beans = resumeBean.customModule2Beans();
            }else {
                beans = new ArrayList<>();
            }
            beans.add(moduleBean);
            resumeBean.customModule2 = JSON.toJSONString(beans);
        }
        String customModule2Json = resumeBean.customModule2;

        ResumeRepository.getInstance().saveResume(this, "自定义2", customModule2Json, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean success) {
                if(success) {
                    finish();
                } else {
                    // The activity stays open so the user can retry.
                    resumeBean.customModule2 = oldCustomModule2;
                }
            }
        });
    }
}
