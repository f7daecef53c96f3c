package io.github.luizgrp.sectionedrecyclerviewadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collections.OrderedMap;

/** Rows of the sections in order, each bound through the hook name its section overrides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectionedRecyclerViewAdapterTest {
    private final List<String> bound = new ArrayList<>();

    /** Overrides the scrambled hooks, as ModuleListAdapter does. */
    private class Scrambled extends Section {
        private final int items;

        Scrambled(int items) {
            super(SectionParameters.a().v(1).t(2).r(3).m());
            this.items = items;
        }

        @Override
        public int a() {
            return items;
        }

        @Override
        public void K(RecyclerView.ViewHolder holder) {
            bound.add("header");
        }

        @Override
        public void M(RecyclerView.ViewHolder holder, int i) {
            bound.add("item" + i);
        }

        @Override
        public void I(RecyclerView.ViewHolder holder) {
            bound.add("footer");
        }
    }

    /** Overrides readable aliases, as BottomTipsAdapter does. */
    private class Readable extends Section {
        Readable() {
            super(SectionParameters.builder().itemLayout(1).build());
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bound.add("tip" + position);
        }
    }

    @Test
    public void sectionsLayOutInOrderAndKeepTheirIndex() {
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        Section first = new Scrambled(2);
        Section tips = new Readable();
        adapter.addSection("a", first);
        adapter.m("b", tips);
        adapter.addSection("c", new Scrambled(0));

        assertEquals(8, adapter.getItemCount());
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(holder, i);
        }
        assertEquals(Arrays.asList("header", "item0", "item1", "footer", "tip0", "tip1", "header", "footer"), bound);
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertEquals(1, adapter.getSectionIndex(tips));

        adapter.removeSection("a");
        assertEquals(-1, adapter.getSectionIndex(first));
        assertEquals(0, adapter.getSectionIndex(tips));
        assertEquals(4, adapter.getItemCount());
        assertEquals("c", ((OrderedMap<String, Section>) adapter.getSections()).keyAt(1));
    }
}
