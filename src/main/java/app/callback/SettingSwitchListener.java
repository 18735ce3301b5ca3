/*
 * A stateless listener that writes every new checked value of the switch straight to preferences.
 */
package app.callback;

import android.widget.CompoundButton;

import prefs.PrefsUtil;

/**
 * Stores the notification switch of the settings screen as "notify.switch".
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, including programmatic setChecked calls, so the stored flag
        // follows the switch.
        PrefsUtil.putBoolean("notify.switch", isChecked);
    }
}
