/*
 * A FrameLayout that keeps a checked flag and exposes it as the state_checked drawable state, so
 * state-based drawables on it can react. toggle and setChecked both go through the same change
 * check.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public boolean checked;

    public CheckableFrameLayout(Context context) {
        super(context);
    }

    public View getTagView() {
        // Returns the first child, or null when there is none.
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the state_checked entry merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
