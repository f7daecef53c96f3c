/*
 * Shared setup for screens that work on one resume module. init parses the module and the resume
 * from the JSON strings in the intent extras "ModuleInfoExtra" and "Resume". initView looks up the
 * module-name editor and the list and registers this activity as the editor's listener.
 * getStringOfResume picks localized strings by the resume's language. Each time the screen
 * resumes, the window's enter transition is set to a 250 ms slide from the right edge.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LocaleStrings;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

import java.util.List;

public class ResumeTabBaseActivity extends BaseActivity implements ModuleNameEditorView.EditModuleNameListener {

    public ModuleBean moduleInfo;
    public ModuleNameEditorView moduleNameEditorView;
    public boolean hasEditedInfo = false;
    public RecyclerView recyclerView;
    public SRResumeBean resumeBean;

    public String getStringOfResume(final int i) {
        // Strings follow the resume's lang; before a resume is parsed, or when none was, "zh-Hans"
        // is used.
        if (resumeBean != null) {
            return LocaleStrings.getString(this.activity, resumeBean.lang, i);
        } else {
            return LocaleStrings.getString(this.activity, "zh-Hans", i);
        }
    }

    @Override
    public void init(final Bundle bundle) {
        Intent intent = getIntent();
        String moduleInfoJson = intent.getStringExtra("ModuleInfoExtra");
        String resume = intent.getStringExtra("Resume");
        this.moduleInfo = JSON.parseObject(moduleInfoJson, ModuleBean.class);
        this.resumeBean = JSON.parseObject(resume, SRResumeBean.class);
    }

    @Override
    public int initLayout() {
        return 0;
    }

    @Override
    public void initView() {
        this.moduleNameEditorView = findViewById(R.id.moduleNameEditor);
        this.recyclerView = findViewById(R.id.recyclerView);
        // Events from the name editor come back to this activity through EditModuleNameListener.
        this.moduleNameEditorView.setClickListener(this);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
            Slide enter;
            enter = new Slide();
            enter.setDuration(250L);
            enter.setSlideEdge(Gravity.RIGHT);
            getWindow().setEnterTransition(enter);
    }

}
