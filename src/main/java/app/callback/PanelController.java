/*
 * Plain holders nested as controller, host and binding, each with final fields set once. The two
 * layouts are reached as host.binding.pendingLayout and host.binding.readyLayout.
 */
package app.callback;

import android.view.View;

/**
 * Switches its host's panel from the pending layout to the ready one (ActionRunnable kind 2).
 */
public final class PanelController {
    /** The views of the panel. */
    public static final class PanelBinding {
        public final View pendingLayout;
        public final View readyLayout;

        public PanelBinding(View pendingLayout, View readyLayout) {
            this.pendingLayout = pendingLayout;
            this.readyLayout = readyLayout;
        }
    }

    /** The screen part that shows the panel. */
    public static final class Host {
        public final PanelBinding binding;

        public Host(PanelBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Fixed at construction, so a controller always drives the same host.
     */
    public final Host host;

    public PanelController(Host host) {
        this.host = host;
    }
}
