/*
 * Holds the views of one inflated battery layout in fields, so callers reach each view directly
 * instead of looking it up again.
 */
package viewbinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of the battery tab (fragment_battery): charge level, temperature, storage and the tools
 * grid.
 */
public final class BatteryBinding {
    /**
     * All fields are final and set once in the constructor, so a binding never points at another
     * view later.
     */
    public final NestedScrollView root;
    public final ImageView battery;
    public final TextView batteryPct;
    public final TextView batteryTemp;
    public final Button btn;
    public final FrameLayout flBattery;
    public final GridView gv;
    public final LinearLayout llPercent;
    public final LinearLayout llStorage;
    public final LinearLayout llTemp;
    public final ProgressBar pb;
    public final TextView tvTotal;
    public final TextView tvUsed;

    /**
     * Arguments are positional and several share a type: four TextViews and three LinearLayouts. A
     * swapped pair still compiles but binds the wrong view, so keep the argument order matching
     * the fields.
     */
    public BatteryBinding(NestedScrollView root, ImageView battery, TextView batteryPct,
            TextView batteryTemp, Button btn, FrameLayout flBattery, GridView gv,
            LinearLayout llPercent, LinearLayout llStorage, LinearLayout llTemp, ProgressBar pb,
            TextView tvTotal, TextView tvUsed) {
        this.root = root;
        this.battery = battery;
        this.batteryPct = batteryPct;
        this.batteryTemp = batteryTemp;
        this.btn = btn;
        this.flBattery = flBattery;
        this.gv = gv;
        this.llPercent = llPercent;
        this.llStorage = llStorage;
        this.llTemp = llTemp;
        this.pb = pb;
        this.tvTotal = tvTotal;
        this.tvUsed = tvUsed;
    }
}
