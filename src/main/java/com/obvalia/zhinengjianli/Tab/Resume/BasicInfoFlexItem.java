/*
 * Builds a row that pairs an icon with a text label by inflating its own layout into itself at
 * construction, so callers only pass the text and a drawable resource id.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

public class BasicInfoFlexItem extends LinearLayout {

    public ImageView icon;
    public TextView value;

    public BasicInfoFlexItem(Context context, String text, int resId) {
        super(context);
        initView(context, text, resId);
    }

    /**
     * Attaching the inflated layout to this view (third argument true) is what lets findViewById
     * locate both children; the constructor calls this once.
     */
    public final void initView(Context context, String text, int resId) {

        LayoutInflater.from(context).inflate(R.layout.basicinfo_flex_item, this, true);
        icon = findViewById(R.id.icon_iv);
        value = findViewById(R.id.value_tv);

        icon.setColorFilter(0xFF222222);
        icon.setImageResource(resId);
        value.setText(text);
    }
}
