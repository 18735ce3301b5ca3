/*
 * Writes a seek bar's position straight into the system screen brightness setting as it moves.
 */
package app.callback;

import android.provider.Settings;
import android.widget.SeekBar;

import c.plus.plan.clean.ui.activity.BrightnessActivity;

public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BrightnessActivity activity;

    public BrightnessSeekBarListener(BrightnessActivity i) {
        this.activity = i;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Every progress change is written, whether it comes from a drag or from setProgress,
        // because fromUser is not checked. The value goes in unchanged, so the bar's range decides
        // the range that is written.
        Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", i);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
