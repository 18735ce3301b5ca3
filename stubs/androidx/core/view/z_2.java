// Stand-in for androidx.core's OnApplyWindowInsetsListener under its short name.
package androidx.core.view;

import android.view.View;

/**
 * Called with the insets that a view receives; returns the insets to pass on.
 */
public interface z_2 {
    a2_2 f(View view, a2_2 insets);
}
