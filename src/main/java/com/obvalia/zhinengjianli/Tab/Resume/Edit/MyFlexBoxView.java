package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.SkillCircleItemView;

import androidx.annotation.Nullable;

import compat.ActivityLauncher;

import ui.DensityUtil;

import java.util.List;

/**
 * LinearLayout wrapping a FlexboxLayout from my_flexbox. It shows either text tags or skill items.
 */
public class MyFlexBoxView extends LinearLayout {

    public FlexboxLayout container;
    public Context context;
    public int color;
    public TagClickListener clickListener;
    public boolean solidType;
    public String[] tags;
    public boolean bordered;

    public interface TagClickListener {
        void onTagClick(View tag, String value);

        void onTagSelected(int index);
    }

    public MyFlexBoxView(Context context) {
        super(context);
        init(context, null);
    }

    public MyFlexBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void handleTagClick(View view) {
        if (clickListener != null) {
            // The tag's value is read back from the view tag set in setTags. The listener receives
            // this whole view, not the tapped tag.
            String tag = view.getTag().toString();
            clickListener.onTagClick(this, tag);
        }
    }

    /**
     * The background comes from the bordered field, so setBordered must be called before setTags
     * to take effect.
     */
    public final TextView createTagView(String value, boolean solid, boolean themeOff) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);

        textView.setText(value);
        float fontSize = 12.f;
        // setTextSize(float) uses sp, so tags are 12sp, one line, ellipsized at the end.
        textView.setTextSize(fontSize);

        // 字体主题色
        int fontColor = ActivityLauncher.getColor(context, R.color.text_main_222);
        textView.setTextColor(fontColor);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        int bgResId;
        if (bordered) {
            bgResId = R.drawable.border_item;
        } else {
            bgResId = R.drawable.solid_item;
        }
        textView.setBackgroundResource(bgResId);

        int vMargin = DensityUtil.dpToPx(4);
        int hMargin = DensityUtil.dpToPx(10);
        // 10dp at start and end, 4dp at top and bottom. Relative padding swaps start and end in
        // right-to-left layouts.
        textView.setPaddingRelative(hMargin, vMargin, hMargin, vMargin);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        return textView;
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // 加载子 view，并添加至 MyFlexBoxView
        LayoutInflater.from(context).inflate(R.layout.my_flexbox, this, true);
        container = findViewById(R.id.contaienr);

        // 获取自定义的属性数组
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyFlexBox);
        try {
            // 获取并设置属性值
            color = attributes.getColor(1, ActivityLauncher.getColor(this.context, R.color.main_color));
            solidType = attributes.getBoolean(0, false);
        } finally {
            // 回收 TypedArray 资源
            attributes.recycle();
        }
    }

    public void setTags(String[] tags, boolean titleThemeOff) {
        // This view must already have LinearLayout layout params from its parent; otherwise the
        // cast or the field write fails.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        // The bottom margin is 12dp when tags are shown and 2dp when there are none.
        if (tags != null && tags.length != 0) {
            // Set bottomMargin to 12dp
            layoutParams.bottomMargin = DensityUtil.dpToPx(12);
        } else {
            // Set bottomMargin to 2dp
            layoutParams.bottomMargin = DensityUtil.dpToPx(2);
        }
        setLayoutParams(layoutParams);

        this.tags = tags;
        // Old views are cleared first so repeated calls replace the tags instead of appending.
        // Null or empty tags leave the container empty.
        container.removeAllViews();
        if (tags == null || tags.length == 0) {
            return;
        }

        // 显示文本
        for (int i = 0; i < tags.length; i++) {
            String value = tags[i];
            TextView textView = createTagView(value, solidType, titleThemeOff);
            textView.setTag(value);
            // Only tags created while a listener is set become clickable. Setting a listener later
            // has no effect until setTags runs again.
            if (clickListener != null)
                textView.setOnClickListener(this::handleTagClick);
            container.addView(textView);
        }
    }

    public void setTagsWithListener(String[] tags, boolean titleThemeOff, TagClickListener clickListener) {
        this.clickListener = clickListener;
        setTags(tags, titleThemeOff);
    }

    public void setTagsWithStyle(String[] tags, boolean solidType, boolean titleOff, TagClickListener listener) {
        clickListener = listener;
        this.solidType = solidType;
        setTags(tags, titleOff);
    }

    public MyFlexBoxView setSolid(boolean solid) {
        this.solidType = solid;
        return this;
    }

    public void setSkills(List<SkillBean> skills, TagClickListener listener) {
        this.clickListener = listener;
        // SPACE_BETWEEN stays in effect for later setTags calls, since nothing here resets it.
        // skills must not be null.
        container.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        // 删除所有子 View
        container.removeAllViews();

        for (int i = 0; i < skills.size(); i++) {
            SkillBean skill = skills.get(i);

            SkillCircleItemView itemView = new SkillCircleItemView(context, skill);

            if (listener != null) {
                // Each item keeps its own list position, which is passed to onTagSelected.
                final int finalIndex = i;
                itemView.setOnClickListener(view -> {
                    dispatchTagSelected(listener, finalIndex, view);
                });
            }

            container.addView(itemView);
        }
    }

    public static void dispatchTagSelected(TagClickListener listener, int index, View view) {
        if (listener != null) {
            listener.onTagSelected(index);
        }
    }

    public MyFlexBoxView setColor(int color) {
        // Takes a color resource id and stores the resolved color value, not the id.
        this.color = ActivityLauncher.getColor(this.context, color);
        return this;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public void setClickListener(TagClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
