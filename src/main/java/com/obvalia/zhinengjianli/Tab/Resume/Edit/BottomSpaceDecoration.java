package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/*
* 在 RV 最后一个 item 后面添加空间的 item decoration
* */
public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpace;

    /**
     * context is unused. bottomSpace is applied to outRect as pixels.
     */
    public BottomSpaceDecoration(Context context, int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 只对最后一个 item 后面添加空间
        int childCount = parent.getAdapter().getItemCount();
        int childPosition = parent.x0(view);
        // Only the last adapter position gets the offset, so the space appears once, below the
        // final row.
        if (childPosition == childCount - 1) {
            outRect.bottom = this.bottomSpace;
        }
    }
}
