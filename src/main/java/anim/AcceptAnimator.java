package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * The hint shown when the terms were not accepted before a sign-in: the page shakes once, then the
 * listener hears that the terms are taken as accepted (or cancelled, if the animation is cancelled).
 */
public class AcceptAnimator {
    public Activity activity;
    public AnimationCallbacks.Listener listener;

    public AcceptAnimator(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AnimationCallbacks.Listener listener) {
        this.listener = listener;
    }

    public void show(View view) {
        float step = 8 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", 0, step, -step, step, -step, 0);
        shake.setDuration(500);
        shake.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                listener.onCancelled();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    listener.onAccepted();
                }
            }
        });
        shake.start();
    }
}
