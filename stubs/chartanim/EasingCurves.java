// Stands in for MPAndroidChart's Easing: the chart's ready-made time curves.
package chartanim;

/**
 * Ready-made easing curves.
 */
public final class EasingCurves {

    /**
     * Quadratic ease-in-out: slow at both ends, fastest in the middle.
     */
    public static final EasingCurve EASING = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private EasingCurves() {
    }
}
