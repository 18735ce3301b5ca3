/*
 * Reacts to each frame of an animation on the object in c_4. The case number b, fixed at
 * construction, picks the behaviour; only case 3 acts, and every other case returns at once.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import c.plus.plan.clean.ui.activity.SplashActivity;

/**
 * Animator update listener of the app's screens; the case number picks what an update of c_4's
 * animation does.
 */
public final class k_2 implements ValueAnimator.AnimatorUpdateListener {

    public final Object c_4;
    public final int b;

    public k_2(Object target, int which) {
        this.c_4 = target;
        this.b = which;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (b) {
            case 3: {
                // The splash loading bar follows the animation from 0 to 100. At its end the
                // splash finishes, which is the only way out when no ad calls back.
                SplashActivity activity = (SplashActivity) c_4;
                // The animated value is read as a Float, so the animator must animate floats; a
                // value of 0.42 sets the bar to 42.
                float fraction = (Float) animator.getAnimatedValue();
                ((ProgressBar) activity.binding.f).setProgress((int) (fraction * 100));
                // The check fires on the frame whose value reaches 1, which is the animation's
                // last.
                if (fraction >= 1f) {
                    activity.onSplashFinished();
                }
                return;
            }
            default:
                return;
        }
    }
}
