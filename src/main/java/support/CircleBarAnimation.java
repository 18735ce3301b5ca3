/*
 * Drives a CircleBarView's arc on each frame, writing the angle into the view and asking it to
 * redraw.
 */
package support;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import c.plus.plan.clean.ui.view.CircleBarView;

/**
 * Sweeps the progress arc of a CircleBarView from 0 to its progress share of the full sweep.
 */
public final class CircleBarAnimation extends Animation {
    public final CircleBarView view;

    public CircleBarAnimation(CircleBarView view) {
        this.view = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // With sweep 270, progress 50 and max 100, the angle is 67.5 halfway through and 135 at
        // the end.
        view.progressAngle = interpolatedTime * view.sweepAngle * view.progress / view.maxNum;
        view.postInvalidate();
    }
}
