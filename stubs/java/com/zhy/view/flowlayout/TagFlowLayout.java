// Replacement of TagFlowLayout of the flowlayout-lib library (not served): a FlowLayout that shows the tags
// of a TagAdapter, each wrapped in a TagView, and reports taps on them to its OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            LayoutParams frameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tag's margins (from its own layout) become the frame's, so tags keep their spacing.
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                frameParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            frame.addView(tag, new android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int position = i;
            frame.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(frame, frameParams);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
