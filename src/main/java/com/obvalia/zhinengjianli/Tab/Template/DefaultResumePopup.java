/*
 * Shows a full-screen popup, placed at the centre of a window, offering two choices that are
 * reported through DefaultResumePopupCallback. Tapping the gray backdrop or the close icon only
 * dismisses it. The continue and edit buttons each call their callback method first and then
 * dismiss. setCallback must therefore be called before either button can be tapped.
 */
package com.obvalia.zhinengjianli.Tab.Template;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.R;

public class DefaultResumePopup extends PopupWindow implements View.OnClickListener, View.OnTouchListener{
    public View contentView;
    public BaseActivity activity;
    /**
     * Set through setCallback; onClick uses it without a null check.
     */
    public DefaultResumePopupCallback callback;

    public FrameLayout grayFrame;
    public ImageView closeIcon;
    public TextView continueButton;
    public TextView editButton;

    public void setCallback(DefaultResumePopupCallback callback) {
        this.callback = callback;
    }

    public interface DefaultResumePopupCallback{
        void onContinue();
        void onEdit();
    }

    /**
     * Inflates the layout and registers this class as the click listener for all four views, so
     * every tap goes through onClick.
     */
    public DefaultResumePopup(BaseActivity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_default_resume_pop, null);
        // 设置视图
        setContentView(this.contentView);
        // 设置弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.anim_pop);
        // 设置弹出窗体显示
        this.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with outside touch, being focusable lets the popup take key input and close on
        // outside taps or back.
        this.setFocusable(true);

        grayFrame = contentView.findViewById(R.id.gray_fl);
        closeIcon = contentView.findViewById(R.id.iv_close);
        continueButton = contentView.findViewById(R.id.btn_continue);
        editButton = contentView.findViewById(R.id.tv_toedit);

        grayFrame.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }

    public void showAtLocation2(View view) {
        // Centred with zero offset in the window that the passed view belongs to.
        showAtLocation(view, Gravity.CENTER,0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.gray_fl) {
            dismiss();
        }else if (id == R.id.iv_close) {
            dismiss();
        }else if (id == R.id.btn_continue) {
            // The callback runs before dismiss, so it can still reach the popup's state.
            callback.onContinue();
            dismiss();
        }else if (id == R.id.tv_toedit) {
            callback.onEdit();
            dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, leaving every touch event unconsumed.
        return false;
    }
}
