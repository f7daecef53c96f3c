// Replacement of OperationEditText of the ooftf operation library (not served): an EditText with its
// operations drawn at the right end: a clear button while it has focus and text, and for password fields
// an eye button that shows or hides the password.
package com.ooftf.operation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class OperationEditText extends AppCompatEditText {
    private final Drawable clearIcon;
    private final Drawable eyeIcon;
    private final int iconSize;
    private final int basePaddingRight;
    private final Rect clearBounds = new Rect();
    private final Rect eyeBounds = new Rect();
    private boolean passwordShown;

    public OperationEditText(Context context) {
        this(context, null);
    }

    public OperationEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OperationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        eyeIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        basePaddingRight = getPaddingRight();
        updatePadding();
    }

    private boolean isPasswordField() {
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private boolean clearShown() {
        return isFocused() && getText() != null && getText().length() > 0;
    }

    private void updatePadding() {
        int icons = 1 + (isPasswordField() ? 1 : 0);
        int right = basePaddingRight + icons * iconSize;
        if (getPaddingRight() != right) {
            setPadding(getPaddingLeft(), getPaddingTop(), right, getPaddingBottom());
        }
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        if (clearIcon != null) {
            updatePadding();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int right = getScrollX() + getWidth() - basePaddingRight;
        int top = getScrollY() + (getHeight() - iconSize) / 2;
        eyeBounds.setEmpty();
        if (isPasswordField() && eyeIcon != null) {
            eyeBounds.set(right - iconSize, top, right, top + iconSize);
            eyeIcon.setBounds(eyeBounds);
            eyeIcon.setAlpha(passwordShown ? 255 : 110);
            eyeIcon.draw(canvas);
            right -= iconSize;
        }
        clearBounds.setEmpty();
        if (clearShown() && clearIcon != null) {
            clearBounds.set(right - iconSize, top, right, top + iconSize);
            clearIcon.setBounds(clearBounds);
            clearIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX() + getScrollX();
        int y = (int) event.getY() + getScrollY();
        boolean onEye = eyeBounds.contains(x, y);
        boolean onClear = clearBounds.contains(x, y);
        if (onEye || onClear) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onEye) {
                    togglePassword();
                } else {
                    setText("");
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the password as plain text, or hides it again. */
    private void togglePassword() {
        passwordShown = !passwordShown;
        int selection = getSelectionEnd();
        setTransformationMethod(passwordShown ? null : PasswordTransformationMethod.getInstance());
        if (getText() != null) {
            setSelection(Math.max(0, Math.min(selection, getText().length())));
        }
        invalidate();
    }
}
