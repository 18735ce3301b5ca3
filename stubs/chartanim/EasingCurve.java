// Stands in for MPAndroidChart's Easing.EasingFunction: the time curve of a chart animation.
package chartanim;

import android.animation.TimeInterpolator;

/**
 * Maps elapsed animation time (0 to 1) to animation progress.
 */
public interface EasingCurve extends TimeInterpolator {
}
