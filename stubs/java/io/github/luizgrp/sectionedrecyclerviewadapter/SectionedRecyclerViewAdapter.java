// Replacement of SectionedRecyclerViewAdapter of the SectionedRecyclerViewAdapter library (not served): a
// RecyclerView adapter that lays out named sections one after another, each with its optional header, its
// items (or one empty row) and its optional footer. Besides the library's members it has those the app
// calls on it under other names: m(key, section) = addSection, getSections() (an ordered copy the app
// reads with keyAt/valueAt), getSectionIndex(section) and setSelectedPosition(position).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.OrderedMap;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    private static final int VIEW_TYPE_COUNT = 4;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /**
     * First view type of each section key. As in the library, every addSection takes new view types,
     * so a replaced section gets new holders (SkillModuleAdapter hands its list to a holder only once).
     */
    private final Map<String, Integer> keyViewTypes = new HashMap<>();
    private int viewTypeCount;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        section.owner = this;
        keyViewTypes.put(tag, viewTypeCount);
        viewTypeCount += VIEW_TYPE_COUNT;
    }

    public void m(String tag, Section section) {
        addSection(tag, section);
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeSection(String tag) {
        Section removed = sections.remove(tag);
        if (removed != null && removed.owner == this) {
            removed.owner = null;
        }
    }

    /** A copy of the sections in their order, keyed by tag. */
    public Map<String, Section> getSections() {
        return new OrderedMap<>(sections);
    }

    /** Index of the section among the sections in their order, or -1 if the adapter does not hold it. */
    public int getSectionIndex(Section section) {
        int index = 0;
        for (Section s : sections.values()) {
            if (s == section) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** Keeps the adapter position of the row last chosen by the user. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /** Adapter position of the first row (header or first item) of the section, or -1. */
    int getSectionPosition(Section section) {
        int start = 0;
        for (Section s : sections.values()) {
            if (s == section) {
                return start;
            }
            start += s.getSectionItemsTotal();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : sections.values()) {
            count += s.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section s = entry.getValue();
            int total = s.getSectionItemsTotal();
            if (position < total) {
                return keyViewTypes.get(entry.getKey()) + rowType(s, position, total);
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    private static int rowType(Section s, int local, int total) {
        if (s.hasHeader() && local == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (s.hasFooter() && local == total - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return s.getContentItemsTotal() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = null;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            int first = keyViewTypes.get(entry.getKey());
            if (viewType >= first && viewType < first + VIEW_TYPE_COUNT) {
                section = entry.getValue();
                break;
            }
        }
        if (section == null) {
            throw new IllegalArgumentException("No section for view type " + viewType);
        }
        SectionParameters params = section.getParameters();
        switch (viewType % VIEW_TYPE_COUNT) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflate(params.headerResourceId, parent));
            case VIEW_TYPE_FOOTER:
                return section.getFooterViewHolder(inflate(params.footerResourceId, parent));
            case VIEW_TYPE_EMPTY:
                return section.getEmptyViewHolder(inflate(params.emptyResourceId, parent));
            default:
                return section.getItemViewHolder(inflate(params.itemResourceId, parent));
        }
    }

    private static View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section s : sections.values()) {
            int total = s.getSectionItemsTotal();
            if (position < total) {
                switch (rowType(s, position, total)) {
                    case VIEW_TYPE_HEADER:
                        s.onBindHeaderViewHolder(holder);
                        break;
                    case VIEW_TYPE_FOOTER:
                        s.onBindFooterViewHolder(holder);
                        break;
                    case VIEW_TYPE_ITEM:
                        s.onBindItemViewHolder(holder, position - (s.hasHeader() ? 1 : 0));
                        break;
                    default:
                        break;
                }
                return;
            }
            position -= total;
        }
    }
}
