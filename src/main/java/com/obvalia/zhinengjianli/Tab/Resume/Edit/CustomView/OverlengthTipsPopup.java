/*
 * Bottom-anchored tip explaining that a module's content is too long and how to resolve it. init
 * inflates overlength_popup, colours chosen phrases of the fixed text, and builds the Dialog
 * through getDialog, which makes this view the dialog's content, stretches it to the screen width
 * and anchors it to the bottom with an animation style. showPopup and dismissPopup then show or
 * hide that single dialog.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

public class OverlengthTipsPopup extends LinearLayout {
     public TextView contentView;
     public Dialog dialog;//整体部分
    /**
     * Creates the dialog on first call; later calls return the same instance.
     */
    private Dialog getDialog(){
        if(dialog==null){
            dialog=new Dialog(getContext(), R.style.BaseDialogStyle);
            dialog.setContentView(this);
            // setContentView has just attached this view, so its layout params are read and their
            // width set to the display width in pixels.
            ViewGroup.LayoutParams layoutParams=getLayoutParams();
            layoutParams.width=getResources().getDisplayMetrics().widthPixels;
            setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        return dialog;
    }
    public void dismissPopup(){
        // The dialog exists only after init has run. Every constructor calls init.
        dialog.dismiss();
    }
    public void showPopup(){
        dialog.show();
    }

    public OverlengthTipsPopup(Context context) {
        super(context);
        init(context,null);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.overlength_popup,this,true);
        contentView = findViewById(R.id.content_tv);
        SpannableString content = new SpannableString("出现此提示说明此模块内容超长，以工作经历为例，当填写的工作岗位+公司名称相加超过28个字符(不包含日期时间)，就有可能导致简历应用到模板上出现内容重叠的情况，为了避免出现简历完全不可用的情况，我们会在模块内容超长的时候进行换行显示，并且将相似的所有的模块统一换行显示，如(校园活动、教育经历、实习经历、工作经历、项目经验等)\n\n解决办法:缩写或缩减超长的模块内容即可恢复，如果也可接受换行显示，请无视即可。");
        final String[] partToHighlight = {"超长","工作岗位+公司名称相加超过28个字符","校园活动、教育经历、实习经历、工作经历、项目经验等","缩写或缩减超长的模块内容即可恢复，如果也可接受换行显示，请无视即可。"};
        // 需要高亮的部分
        final int color = Color.parseColor("#ED8E2F");
        // indexOf finds only the first occurrence, so "超长" is coloured only where it first
        // appears; the exclusive span bounds keep text typed at a span's edges uncoloured.
        for (String part : partToHighlight) {
            int start = content.toString().indexOf(part);
            content.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 设置TextView
        contentView.setText(content);
        // The dialog is built at construction, so this view is already its content before anything
        // shows it.
        dialog = getDialog();
    }
    public OverlengthTipsPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public OverlengthTipsPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public OverlengthTipsPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

}
