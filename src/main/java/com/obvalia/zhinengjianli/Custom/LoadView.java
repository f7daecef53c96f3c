/*
 * Shows a spinning icon as a loading indicator. Each constructor inflates load_view into this
 * layout and prepares the animator. show and hide then switch the visibility, the loading flag and
 * the animation together.
 */
package com.obvalia.zhinengjianli.Custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obvalia.zhinengjianli.R;

public class LoadView extends LinearLayout {
    public ImageView iconView;
    public boolean loading = false;
    public ObjectAnimator rotateAnimator;

    public LoadView(Context context) {
        super(context);
        init(context);
    }

    public LoadView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public LoadView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    /**
     * Requires the layout to hold an ImageView with id iv_tip. The animator turns it from 0 to 360
     * degrees in 1000 ms, repeating forever (-1) in restart mode (1) with linear timing, so it
     * spins at a steady one turn per second.
     */
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.load_view, this, true);
        setGravity(Gravity.CENTER);
        this.iconView = (ImageView) findViewById(R.id.iv_tip);
        this.rotateAnimator = ObjectAnimator.ofFloat(this.iconView, "rotation", new float[]{0.0f, 360.0f});
        this.rotateAnimator.setDuration(1000);
        this.rotateAnimator.setRepeatCount(-1);
        this.rotateAnimator.setRepeatMode(1);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void show() {
        setVisibility(VISIBLE);
        this.loading = true;
        this.rotateAnimator.start();
    }

    public void hide() {
        setVisibility(GONE);
        this.loading = false;
        // cancel leaves the icon at its current angle, and the next start runs again from 0.
        this.rotateAnimator.cancel();
    }
}
