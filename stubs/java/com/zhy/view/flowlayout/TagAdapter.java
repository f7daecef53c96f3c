// Replacement of TagAdapter of the flowlayout-lib library (not served): the tags a TagFlowLayout shows and
// the view of each; notifyDataChanged() makes the layout rebuild its tags.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public TagAdapter(T[] data) {
        this(new ArrayList<>(Arrays.asList(data)));
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of the tag at position; the layout puts it inside a TagView of its own. */
    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }
}
