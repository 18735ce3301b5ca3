/*
 * A static data-binding helper that writes a check box's state only when needed.
 */
package adapters;

import android.widget.CompoundButton;

/**
 * Binding adapter for a check box's checked state.
 */
public final class CheckedAdapter {

    private CheckedAdapter() {}

    /**
     * Sets the state only when it changes, so no change listener fires on a plain rebind.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        // Example: binding true to a box that is already checked calls nothing.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
