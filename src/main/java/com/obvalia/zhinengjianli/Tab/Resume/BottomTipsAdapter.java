/*
 * Supplies a one-row section for a sectioned RecyclerView adapter that shows a tip in the
 * requested language. Tapping the tip posts a ShowDrawerEvent on the default EventBus, so
 * whichever subscriber owns the drawer opens it without this section holding a reference to it.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.obvalia.zhinengjianli.R;

import holder.ShowDrawerEvent;

import app.util2.LocaleStrings;

import org.greenrobot.eventbus.EventBus;

public class BottomTipsAdapter extends Section {
    public final String language;

    public BottomTipsAdapter(String language) {
        super(SectionParameters.builder().itemLayout(R.layout.resume_list_bottom_tips).build());
        this.language = language;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so all text and listener setup happens once in onCreateViewHolder and
        // per-position binding has nothing to do.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        BottomTipsViewHolder holder = new BottomTipsViewHolder(itemView);
        holder.tipsView.setText(LocaleStrings.getString(itemView.getContext(), language,
                R.string.管理简历模块));
        holder.tipsView.setOnClickListener(BottomTipsAdapter::postShowDrawerEvent);
        return holder;
    }

    public static void postShowDrawerEvent(View ignored) {
        EventBus.getDefault().post(new ShowDrawerEvent());
    }
}
