/*
 * Shows a short code entered into one hidden-cursor EditText as separate characters, one per box,
 * and tells an optional listener whether the code is complete. The constructor inflates the
 * layout, collects four boxes and the EditText, then installs the text watcher. Every change to
 * the EditText runs the watcher, which stores the text in editContent, reports complete or
 * incomplete, and copies each character into its box. clearInput empties the field through that
 * same watcher and then feeds a synthetic tap to the EditText.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeView;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

public class VerifyCodeView extends RelativeLayout {
    public EditText editText;
    /**
     * Box i shows character i of the EditText text and is emptied when the text is shorter than i
     * + 1.
     */
    public TextView[] codeViews;//验证码显示输入框的集合
    public InputCompleteListener inputCompleteListener;
    /**
     * Both the completeness check and the display loop read this length, while the constructor
     * fills exactly four slots, so the two must change together.
     */
    public static int codeLength = 4;//验证码的长度
    public String editContent;//EditText的输入内容

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children to this view, and the
        // returned view is this, so the lookups below search its new children.
        View view = View.inflate(context, R.layout.view_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = (TextView) view.findViewById(R.id.tv_0);
        codeViews[1] = (TextView) view.findViewById(R.id.tv_1);
        codeViews[2] = (TextView) view.findViewById(R.id.tv_2);
        codeViews[3] = (TextView) view.findViewById(R.id.tv_3);
        editText = (EditText) view.findViewById(R.id.edit_text_view);
        // The cursor is hidden because the typed characters appear in the boxes, not in the
        // EditText itself.
        editText.setCursorVisible(false);//将光标隐藏
        addTextWatcher();//输入监听
    }

    public void clearInput() {
        // Null text fires the watcher with empty content, so a set listener gets onInputIncomplete
        // and every box is cleared.
        editText.setText(null);
        simulateTouch();
    }

    public String getEditContent() {
        return editContent;
    }

    public static int getCodeLength() {
        return codeLength;
    }

    /**
     * 添加输入监听
     */
    public final void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听变化并显示
                editContent = editText.getText().toString();
                //输入结束后判断是否输入完整，并进行相关操作
                if (inputCompleteListener != null) {
                    // With a length of 4, "123" reports incomplete and "1234" reports complete;
                    // text longer than 4 still reports complete, but only the first four
                    // characters are shown.
                    if (editContent.length() >= getCodeLength()) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }
                //逐位显示输入内容，超出输入长度的位置清空
                for (int i = 0; i < getCodeLength(); i++) {
                    //设置文本框内容
                    if (i < editContent.length()) {
                        //显示每一位密码
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        // For "12" this empties boxes 2 and 3 while boxes 0 and 1 show "1" and
                        // "2".
                        codeViews[i].setText("");//不显示密码
                    }
                }
            }
        });
    }

    //模拟点击输入框
    public void simulateTouch() {
        long now = SystemClock.uptimeMillis();
        // The down and up events are at the EditText's top-left corner and go straight into its
        // own touch handler, the same path a real tap takes; the up event is stamped 1000 ms after
        // the down event.
        MotionEvent eventDown = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent eventUp = MotionEvent.obtain(now + 1000, now + 1000, MotionEvent.ACTION_UP, 0, 0, 0);
        editText.onTouchEvent(eventDown);
        editText.onTouchEvent(eventUp);
        // Recycling returns both events to MotionEvent's pool, so neither may be used after these
        // calls.
        eventDown.recycle();
        eventUp.recycle();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }
}
