/*
 * Shows two horizontal rows of color swatches, warm and cool, and lets the user pick one color
 * across both rows. setRootView gives each RecyclerView a horizontal layout, a spacing decoration
 * and its own ColorAdapter. The two adapters share the fragment's single selectedIndex field, and
 * the cool row is numbered after the warm row. A tap updates selectedIndex, rebinds both rows so
 * only one check mark shows, and posts a ColorHolder carrying the chosen ARGB value on the default
 * EventBus.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;

import holder.ColorHolder;

import app.base.BaseFragment;
import app.util2.DisplayUtils;

import org.jetbrains.annotations.NotNull;

public class ColorFragment extends BaseFragment {

    public RecyclerView warmColorList;

    public RecyclerView coolColorList;

    /**
     * Opaque ARGB values. The array length of 16 also sets where cool indices begin, so changing
     * its size shifts every cool index.
     */
    public static final Integer[] warmColors = new Integer[]{0xFF000000, 0xFF800020, 0xFFE85827,
            0xFFAF504A, 0xFF9C747F, 0xFFB78C86, 0xFFDA9784, 0xFFAD9179,
            0xFFD2B573, 0xFFD8A798, 0xFFCF8793, 0xFFCAAAAD,
            0xFFEFABAB, 0xFFE6ADBC, 0xFFDECBAD, 0xFFEBD2B6};

    /**
     * Cool swatches take shared indices starting at warmColors.length, so this array's first entry
     * is index 16.
     */
    public static final Integer[] coolColors = new Integer[]{0xFF3E424B, 0xFF586067, 0xFF1B3F73, 0xFF1A5599,
            0xFF3B557E, 0xFF7B1FA2, 0xFF6667AB, 0xFF8F76AF,
            0xFF94A0C6, 0xFF0095B6, 0xFF008C8C, 0xFF5B9191,
            0xFF799FAC, 0xFFBDD1C5, 0xFFC2C4B6, 0xFFBBC7D3};


    /**
     * Shared index over both palettes: 0 to 15 point into warmColors and 16 to 31 into coolColors.
     */
    public int selectedIndex = 0;  // 默认选中第一个

    public ColorAdapter warmAdapter;

    public ColorAdapter coolAdapter;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.make_color_fragment;
    }

    @Override
    public void setRootView(View rootView) {
        warmColorList = rootView.findViewById(R.id.rvNuanColor);
        coolColorList = rootView.findViewById(R.id.rvLengColor);

        //设置RecyclerView的方向为水平
        warmColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        coolColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        warmAdapter = new ColorAdapter(warmColors, 0);
        // The base position turns a row-local position into the shared index; for example, cool
        // position 2 becomes 16 + 2 = 18.
        coolAdapter = new ColorAdapter(coolColors, warmColors.length);

        //给每个RecyclerView添加左右间距
        warmColorList.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 16), warmColors.length));
        // Each decoration gets its own row length so it can tell which child is last. The margin
        // is 16 dp converted to pixels for the current screen.
        coolColorList.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(getContext(), 16), coolColors.length));

        warmColorList.setAdapter(warmAdapter);
        coolColorList.setAdapter(coolAdapter);
    }

    /**
     * Both adapters are refreshed, not only the tapped one, because the previously checked swatch
     * may sit in the other row and must lose its mark. This must not be called before setRootView
     * has created the adapters.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        warmAdapter.notifyDataSetChanged();
        coolAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one palette array, and basePosition maps its positions into the fragment-wide
     * selectedIndex.
     */
    public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Integer[] colors;

        public int basePosition;

        public ColorAdapter(Integer[] colors, int basePosition) {
            this.colors = colors;
            this.basePosition = basePosition;
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            //设置背景颜色
            ((ColorViewHolder) holder).colorView.setBackgroundColor(colors[position]);

            // The check icon shows only for the swatch whose shared index matches. With
            // selectedIndex 18, only cool position 2 shows it and every warm swatch hides it.
            if (basePosition + position == selectedIndex) {
                ((ColorViewHolder) holder).selectedIcon.setVisibility(View.VISIBLE);
            } else {
                ((ColorViewHolder) holder).selectedIcon.setVisibility(View.GONE);
            }

            ((ColorViewHolder) holder).colorView.setOnClickListener(view -> onColorClick(position, view));
        }

        /**
         * Records the shared index first so both rows redraw with the new check mark, then posts
         * the raw color value from this adapter's own array.
         */
        private void onColorClick(int position, View view) {
            int index = basePosition + position;
            setSelectedIndex(index);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ColorHolder(colors[position]));
        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
            return new ColorViewHolder(view);
        }


        /**
         * colorView is a TextView that is used here only to display the swatch through its
         * background color.
         */
        public class ColorViewHolder extends RecyclerView.ViewHolder {

            public TextView colorView;
            public ImageView selectedIcon;

            public ColorViewHolder(View rootView) {
                super(rootView);
                colorView = rootView.findViewById(R.id.colorView);
                selectedIcon = rootView.findViewById(R.id.iv_selected);
            }
        }
    }

    /**
     * Gives every item a left gap and only the last item a right gap, so the row has equal spacing
     * between swatches and at both ends.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int margin; // 间距的大小
        public int listSize;

        public SpacingItemDecoration(int margin, int listSize) {
            this.margin = margin;
            this.listSize = listSize;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Set the left margin
            int position = parent.getChildAdapterPosition(view);
            outRect.left = margin;


            // If this is the last item, set the right margin
            if (position == listSize - 1) {
                // With 16 swatches, only adapter position 15 equals listSize - 1 and gets this
                // trailing gap.
                outRect.right = margin;
            }
        }

        @Override
        public void onDraw(@NonNull @NotNull Canvas c, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }
}
