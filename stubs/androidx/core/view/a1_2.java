// Stand-in for androidx.core.view.ViewCompat under its short name, with its map of view property
// animators (sViewPropertyAnimatorMap).
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * ViewCompat's shared state.
 */
public final class a1_2 {
    /** Animator of each view. */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    private a1_2() {
    }
}
