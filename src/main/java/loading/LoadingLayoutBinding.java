/*
 * Wraps the loading overlay's root view so screens can show or hide it.
 */
package loading;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of the included loading layout (loading): its root, hidden once the data is there.
 */
public final class LoadingLayoutBinding {
    public final FrameLayout root;

    public LoadingLayoutBinding(FrameLayout root) {
        this.root = root;
    }

    /**
     * Rejects null with a NullPointerException naming rootView; a root that is not a FrameLayout
     * fails the cast.
     */
    public static LoadingLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingLayoutBinding((FrameLayout) rootView);
    }
}
