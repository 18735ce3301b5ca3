/*
 * Turns the on/off state of a switch on the brightness screen straight into the system brightness
 * mode, and keeps no state of its own between calls.
 */
package listener;

import android.provider.Settings;
import android.widget.CompoundButton;

import c.plus.plan.clean.ui.activity.BrightnessActivity;

/**
 * Writes the automatic-brightness switch to the system setting: 1 automatic, 0 manual.
 */
public final class BrightnessSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BrightnessActivity activity;
    public final int kind;

    public BrightnessSwitchListener(BrightnessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every toggle; writes to Settings.System need the write-settings grant, and
        // without it this call throws.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                isChecked ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }
}
