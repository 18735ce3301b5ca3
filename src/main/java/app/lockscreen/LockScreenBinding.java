/*
 * Immutable holder of two FrameLayout references for a widget preview row; the constructor keeps
 * root and container exactly as passed.
 */
package app.lockscreen;

import android.widget.FrameLayout;

/**
 * Views of one widget preview (item_widget): the row's root, which is also the container that
 * the widget's views are applied into.
 */
public final class LockScreenBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    /**
     * @param kind the adapter's number for this binding; the widget list passes 4
     */
    public LockScreenBinding(int kind, FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }
}
