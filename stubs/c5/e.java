// Stands in for MPAndroidChart's Utils under its short name.
package c5;

import android.content.res.Resources;

/**
 * Chart units.
 */
public final class e {

    private e() {
    }

    /**
     * Converts dp to pixels of the device screen.
     */
    public static float a(float dp) {
        // Needs no Utils.init, unlike MPAndroidChart, which returns dp unchanged until Utils.init
        // has run.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
