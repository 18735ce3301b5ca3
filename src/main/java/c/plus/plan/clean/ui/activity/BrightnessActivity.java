/*
 * Shows a screen brightness control with a seek bar and an automatic-brightness switch. onCreate
 * checks that the required views are present, builds the binding, and loads the current brightness
 * mode and level from system settings. It then attaches BrightnessSwitchListener,
 * BrightnessSeekBarListener and a back-click listener.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.app.b_2;

import app.callback.BrightnessSeekBarListener;

import c.plus.plan.clean.R;

import com.didi.drouter.annotation.Router;

import click.ViewClickListener;

import listener.BrightnessSwitchListener;

import binding.AppListBinding;

@Router(path = "/activity/brightness")
public class BrightnessActivity extends BaseSplashAdActivity {

    public static final int defaultValue = 0;
    public AppListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_brightness, null, false);
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) b_2.v(id, view);
        if (ivBack != null) {
            id = R.id.sb;
            SeekBar seekBar = (SeekBar) b_2.v(id, view);
            if (seekBar != null) {
                id = R.id.sv;
                Switch autoSwitch = (Switch) b_2.v(id, view);
                if (autoSwitch != null) {
                    id = R.id.tv_title;
                    if (b_2.v(id, view) != null) {
                        // The layout's root must be a LinearLayout for this cast to succeed.
                        LinearLayout root = (LinearLayout) view;
                        binding = new AppListBinding(root, ivBack, seekBar, autoSwitch);
                        setContentView(root);

                        // Both settings are read before any listener is attached, so the
                        // setProgress and setChecked calls that follow set the initial state
                        // without triggering the new listeners.
                        int mode = 0;
                        int brightness = 0;
                        try {
                            mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                            // SCREEN_BRIGHTNESS_MODE is 1 for automatic and 0 for manual, which is
                            // why the switch is checked only when mode equals 1.
                            brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                        } catch (Settings.SettingNotFoundException e) {
                            // A missing setting aborts onCreate with an unchecked exception
                            // instead of keeping the zero defaults.
                            throw new RuntimeException(e);
                        }
                        ((SeekBar) binding.second).setProgress(brightness);

                        ((Switch) binding.third).setChecked(mode == 1);
                        ((Switch) binding.third).setOnCheckedChangeListener(new BrightnessSwitchListener(this, 1));
                        ((SeekBar) binding.second).setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
                        ((ImageView) binding.first).setOnClickListener(new ViewClickListener(this, 6));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
