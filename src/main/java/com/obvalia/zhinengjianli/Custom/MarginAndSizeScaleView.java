/*
 * Horizontal picker of numbered TextViews inside a scroll view, inflated from
 * MarginAndScaleLayoutBinding. At setup, the strip is scrolled to its middle once it has been laid
 * out, and each TextView child of contentLL gets this view as its click handler. A click turns the
 * child's numeric tag into an index by subtracting 101, selects only that child, smooth-scrolls it
 * toward the centre and reports the index to the listener. setSelectIndex changes the highlight
 * alone, without scrolling or notifying.
 */
package com.obvalia.zhinengjianli.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.location.AppLogger;

import app.binding.MarginAndScaleLayoutBinding;

public class MarginAndSizeScaleView extends LinearLayout implements View.OnClickListener {
    public MarginAndScaleLayoutBinding binding;
    public String titleName;
    public ItemSelectListener listener;
    /**
     * Starts at 5, which a child tagged "106" maps to, so clicking that child before any other
     * selection does nothing, since onClick ignores the current index.
     */
    public int selectedIndex = 5;
    public MarginAndSizeScaleView(Context context) {
        super(context);
        init(context, null);
    }

    public MarginAndSizeScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarginAndSizeScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        binding = MarginAndScaleLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // Posted so the widths are read after layout, when they are no longer 0. Example: content
        // 1000 px wide in a 400 px viewport scrolls to x = 300, showing the middle.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // contentLL的总宽度
                int totalWidth = binding.scrollView.getChildAt(0).getWidth();
                // scrollView可见的宽度
                int visibleWidth = binding.scrollView.getWidth();
                // 计算需要滚动的距离来居中显示
                int scrollToX = (totalWidth - visibleWidth) / 2;
                AppLogger.error("=== x= " + scrollToX);
                binding.scrollView.scrollTo(scrollToX, 0);
            }
        });
        // Only direct TextView children are wired; the one whose text equals "0" starts
        // highlighted, regardless of selectedIndex.
        for (int i = 0; i < binding.contentLL.getChildCount(); i++) {
            View childView = binding.contentLL.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                if (textView.getText().equals("0")) {
                    textView.setSelected(true);
                }
                textView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each clickable child needs a String tag holding an integer, otherwise the cast or parse
        // throws; tag "101" gives index 0.
        int tag = Integer.valueOf((String) view.getTag()) - 101;
        if (tag != selectedIndex) {
            setSelectIndex(tag);
            // Centering uses this view's width, not the scroll view's. Example: a child at left
            // 500 and 60 wide in a 400-wide view gives 500 - (400 - 60) / 2 = 330.
            int lineSpaceScaleViewWidth = this.getWidth();

            // TextView的位置（相对于父容器）
            int textViewLeft = view.getLeft(); // TextView左边的位置
            int textViewWidth = view.getWidth(); // TextView的宽度

            // 计算滚动的目标位置
            // 这里的目标是将TextView的中心对齐到scrollView的中心
            int scrollToX = textViewLeft - (lineSpaceScaleViewWidth - textViewWidth) / 2;
            // 滚动到指定的水平位置
            binding.scrollView.smoothScrollTo(scrollToX, 0);
            // The listener, if set, hears only user clicks that change the index.
            if (null != listener) listener.onItemSelected(tag);
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < binding.contentLL.getChildCount(); i++) {
            View childView = binding.contentLL.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                // Selection is recomputed from each child's tag, so only children whose tag minus
                // 101 equals index end up selected; an index matching no tag clears them all.
                textView.setSelected(index == Integer.valueOf((String) textView.getTag()) - 101);
            }
        }
    }

    public void setTitleName(String title) {
        titleName = title;
        binding.titleNameTV.setText(titleName);
    }

    /**
     * Receives the tag-derived index, that is the tag minus 101.
     */
    public interface ItemSelectListener {
        void onItemSelected(int index);
    }
}
