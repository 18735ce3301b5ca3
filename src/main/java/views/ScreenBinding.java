/*
 * Keeps six views in mutable View fields, which start as null and are assigned from outside after
 * lookup.
 */
package views;

import android.view.View;

/**
 * Views of the VIP screen (activity_vip), filled in by the screen once all are found.
 */
public final class ScreenBinding {
    /**
     * Fields are plain View, so callers cast before they use any view-specific method.
     */
    public View agreement;
    public View btn;
    public View iv_back;
    public View policy;
    public View rv;
    public View tv_free;

    /**
     * @param kind the screen's number for this binding; the VIP screen passes 0
     */
    public ScreenBinding(int kind) {
    }
}
