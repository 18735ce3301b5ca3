// Stands in for MPAndroidChart's ChartAnimator: holds the drawing phase of a chart.
package chartanim;

import android.animation.ValueAnimator;

/**
 * Drawing phase of a chart, 0 (nothing drawn) to 1 (all drawn). An ObjectAnimator drives
 * "phaseY" through setPhaseY and calls updateListener on every frame to redraw the chart.
 */
public class PhaseAnimator {

    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public float phaseY = 1f;

    public PhaseAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
