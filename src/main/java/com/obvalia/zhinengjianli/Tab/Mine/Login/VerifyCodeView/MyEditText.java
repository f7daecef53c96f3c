package com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input under the code boxes: the cursor always stays at the end, so each digit is
 * typed after the last one.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }
}
