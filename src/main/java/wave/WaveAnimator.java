/*
 * Animates an RxWaveView with three property animators played together: a looping horizontal
 * shift, a single rise of the water level, and an amplitude that swings back and forth. The
 * constructor builds the set, start shows the wave and runs it, and stop ends it.
 */
package wave;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.vondear.rxui.view.waveview.RxWaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {

    public RxWaveView waveView;
    public AnimatorSet animatorSet;

    public WaveAnimator(RxWaveView waveView) {
        this.waveView = waveView;
        createAnimators();
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void stop() {
        if (animatorSet != null) {
            // stop leaves showWave as it is; only start changes it.
            animatorSet.end();

        }
    }

    public final void createAnimators() {   // 生成动画列表
        List<Animator> animators = new ArrayList<>();
        // ObjectAnimator sets the named property through its setter on the view, here
        // setWaveShiftRatio, each 1000 ms cycle from 0 to 1.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);  //水平动画
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(
          waveView, "waterLevelRatio", 0f, 0.5f);  //垂直动画 水位动画
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(
          waveView, "amplitudeRatio", 0.0001f, 0.05f);  // 垂直动画 振动动画
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each 5 s cycle alternate, 0.0001 to 0.05 and back.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);  //同时 一起加载动画
    }

}
