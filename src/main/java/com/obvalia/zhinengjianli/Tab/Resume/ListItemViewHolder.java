/*
 * View holder for one resume list entry: an optional title row with a sort icon, and an HTML
 * description below it. bind, bindLast and bindSorting all go through bindItem. bindItem derives
 * the title, toggles the title row and sort icon, picks the background and renders the content as
 * HTML. bindLast also hides the top spacer, and bindSorting adds sort mode, all-round corners and
 * a 12 dp bottom margin.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import app.util2.AppHelper;

import app.util2.DisplayUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ListItemViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public Space topSpace;
    public TextView titleView;
    public LinearLayout titleContainer;
    public ImageView sortIcon;

    public HtmlTextView htmlView;
    public TextView contentView;

    private final Drawable defaultBackground;

    public ListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        topSpace = itemView.findViewById(R.id.topSpace);
        titleView = itemView.findViewById(R.id.title);
        titleContainer = itemView.findViewById(R.id.titleContainer);
        sortIcon = itemView.findViewById(R.id.iv_sort);
        htmlView = itemView.findViewById(R.id.html_tv);
        contentView = itemView.findViewById(R.id.content);

        this.rootView = itemView;
        // Captured once at construction so that rebinding a recycled holder as a non-last item
        // restores the original background.
        defaultBackground = itemView.getBackground();

        // Taps on the description are forwarded to the root view, so they run the same handler as
        // taps on the row.
        htmlView.setOnClickListener(this::onHtmlClick);
    }

    private void onHtmlClick(View view) {
        rootView.callOnClick();
    }

    public void bind(ListItemBean itemBean) {
        bindItem(itemBean, false, false);
    }

    public void bindLast(@NonNull ListItemBean itemBean, boolean last) {
        bindItem(itemBean, last, false);
        // Only this method changes topSpace, and it runs after bindItem.
        topSpace.setVisibility(View.GONE);
    }

    public void bindItem(@NonNull ListItemBean itemBean, boolean last, boolean sorting) {
        String title = itemBean.getTitle();

        /**
         * 排序模式，没有模块名的时候，把 子标题或部分描述做为 模块名
         */
        if (sorting && (title == null || title.isEmpty())) {
            // Fallback order is subtitle0, subtitle1, subtitle2, then content. If all are empty
            // the title stays empty and the title row is hidden.
            if (!TextUtils.isEmpty(itemBean.getSubtitle0())) {
                title = itemBean.getSubtitle0();
            } else if (!TextUtils.isEmpty(itemBean.getSubtitle1())) {
                title = itemBean.getSubtitle1();
            } else if (!TextUtils.isEmpty(itemBean.getSubtitle2())) {
                title = itemBean.getSubtitle2();
            } else if (!TextUtils.isEmpty(itemBean.getContent())) {
                /**
                 * 从描述中取字符串
                 */
                if (itemBean.getContent().length() <= 10) {
                    title = itemBean.getContent();
                } else {
                    title = itemBean.getContent().substring(0, 10) + "...";
                }
            }
        }

        /**
         * 模块的 title 不为空时显示标题
         */
        if (!TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleContainer.setVisibility(View.GONE);
        }

        /**
         * 排序模式下显示排序图标
         */
        sortIcon.setVisibility(sorting ? View.VISIBLE : View.GONE);

        // 如果是最后一个 item，则加一个底部的圆角
        if (last) {
            itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
        } else {
            itemView.setBackground(defaultBackground);
        }

        /**
         * 描述部分
         */
        String html = itemBean.getContent();
        if (AppHelper.isEmptyString(html)) {
            // Hiding the view and clearing its text stops a recycled holder from showing the
            // previous entry's description.
            htmlView.setVisibility(View.GONE);
            htmlView.setText(null);
        } else {
            // Line breaks become <br> and spaces become &nbsp;, because HTML rendering would
            // otherwise collapse them. "a  b\nc" becomes "a&nbsp;&nbsp;b<br>c".
            html = html.replace("\n", "<br>");
            html = html.replace(" ", "&nbsp;");
            htmlView.setHtml(html);
            htmlView.setVisibility(View.VISIBLE);
            // The 8 dp top padding separates the description from a visible title. Without a title
            // the padding is zero.
            if (!TextUtils.isEmpty(title)) {
                htmlView.setPadding(0, DisplayUtils.dpToPx(8), 0, 0);
            } else {
                htmlView.setPadding(0, 0, 0, 0);
            }
        }
        // Sort mode always hides the description. Otherwise the visibility chosen above is written
        // back unchanged.
        int oldVisibility = htmlView.getVisibility();
        if (sorting) {
            htmlView.setVisibility(View.GONE);
        } else {
            htmlView.setVisibility(oldVisibility);
        }
        // A medium-weight sans-serif typeface is applied to the title on every bind.
        Typeface italic = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        titleView.setTypeface(italic);

    }

    public void bindSorting(ListItemBean itemBean, boolean sorting) {
        bindItem(itemBean, false, sorting);
        // Applied after bindItem, so it replaces the default background bindItem restored because
        // last is false.
        itemView.setBackgroundResource(R.drawable.bg_radius_all);
        // The cast assumes the item view already carries RecyclerView layout params, as it does
        // during binding.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(12));
        itemView.setLayoutParams(layoutParams);
    }
}
