/*
 * Shows a battery status screen and a set of shortcut rows. onCreate inflates the layout, checks
 * that every required child view is present, builds the binding, and then fills the screen from
 * the current battery broadcast: voltage, charge arc, bar width and temperature. It also reads the
 * design capacity through reflection. The shortcut rows and the back icon all share the single
 * onClick handler. Most rows open a system settings screen and fall back to the general settings
 * page.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import app.clean.databinding.BatteryBinding;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.view.ArcProgressView;

import com.blankj.utilcode.util.SizeUtils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;

@Router(path = "/activity/battery")
public class BatteryActivity extends BaseSplashAdActivity implements View.OnClickListener {

    /**
     * Assigned only after every lookup in onCreate has returned non-null, so code after
     * setContentView can use each field without null checks.
     */
    public BatteryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_battery, null, false);
        // Every required child view is looked up; a missing one ends in an exception naming its ID
        int id = R.id.apv;
        ArcProgressView arcProgress = (ArcProgressView) b_2.v(id, view);
        if (arcProgress != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, view);
            if (ivBack != null) {
                id = R.id.ll_account;
                LinearLayout llAccount = (LinearLayout) b_2.v(id, view);
                if (llAccount != null) {
                    id = R.id.ll_adapt;
                    LinearLayout llAdapt = (LinearLayout) b_2.v(id, view);
                    if (llAdapt != null) {
                        id = R.id.ll_app;
                        LinearLayout llApp = (LinearLayout) b_2.v(id, view);
                        if (llApp != null) {
                            id = R.id.ll_brightness;
                            LinearLayout llBrightness = (LinearLayout) b_2.v(id, view);
                            if (llBrightness != null) {
                                id = R.id.ll_keyboard;
                                LinearLayout llKeyboard = (LinearLayout) b_2.v(id, view);
                                if (llKeyboard != null) {
                                    id = R.id.ll_lock_screen;
                                    LinearLayout llLockScreen = (LinearLayout) b_2.v(id, view);
                                    if (llLockScreen != null) {
                                        id = R.id.ll_theme;
                                        LinearLayout llTheme = (LinearLayout) b_2.v(id, view);
                                        if (llTheme != null) {
                                            id = R.id.tv_mAh;
                                            TextView tvMah = (TextView) b_2.v(id, view);
                                            if (tvMah != null) {
                                                id = R.id.tv_temp;
                                                TextView tvTemp = (TextView) b_2.v(id, view);
                                                if (tvTemp != null) {
                                                    id = R.id.tv_title;
                                                    // tv_title must be present for the screen to open,
                                                    // but it is not kept and is not passed to
                                                    // BatteryBinding.
                                                    if (b_2.v(id, view) != null) {
                                                        id = R.id.tv_vol;
                                                        TextView tvVol = (TextView) b_2.v(id, view);
                                                        if (tvVol != null) {
                                                            id = R.id.v_battery;
                                                            View vBattery = b_2.v(id, view);
                                                            if (vBattery != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // LinearLayout; any other root type throws
                                                                // ClassCastException here.
                                                                LinearLayout root = (LinearLayout) view;
                                                                binding = new BatteryBinding(root, arcProgress, ivBack,
                                                                        llAccount, llAdapt, llApp, llBrightness,
                                                                        llKeyboard, llLockScreen, llTheme, tvMah,
                                                                        tvTemp, tvVol, vBattery);
                                                                setContentView(root);

                                                                // With a null receiver, registerReceiver only
                                                                // returns the last sticky ACTION_BATTERY_CHANGED
                                                                // intent and registers nothing, so there is nothing
                                                                // to unregister later; the values are read once and
                                                                // are not refreshed while the screen is open.
                                                                Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                                                                // Both level and scale default to -1 when the extra
                                                                // is absent.
                                                                int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                                                                int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                                                                int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                                                                // EXTRA_VOLTAGE is in millivolts, so a value of 4200
                                                                // is shown as "4.2".
                                                                binding.tvVol.setText(String.valueOf((float) voltage / 1000));

                                                                // Gives a percentage from level and scale; for
                                                                // example, level 45 with scale 100 gives 45.0, and
                                                                // level 80 with scale 200 gives 40.0.
                                                                float batteryPct = (level / (float) scale) * 100;
                                                                binding.arcProgress.setMax(100);
                                                                // The arc maximum is fixed at 100, and the cast
                                                                // truncates, so 45.9 is drawn as 45.
                                                                binding.arcProgress.setProgress((int) batteryPct);
                                                                float progressWidth = 26.5F;
                                                                // The bar grows linearly up to 26.5 at full charge
                                                                // before SizeUtils.dp2px is applied; 45% gives 11.925.
                                                                int width = SizeUtils.dp2px(batteryPct * progressWidth / 100);
                                                                // The params are cast to FrameLayout.LayoutParams,
                                                                // so v_battery must sit inside a FrameLayout;
                                                                // setting the params again after changing the width
                                                                // makes the view lay itself out at the new width.
                                                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.vBattery.getLayoutParams();
                                                                layoutParams.width = width;
                                                                binding.vBattery.setLayoutParams(layoutParams);

                                                                // EXTRA_TEMPERATURE is in tenths of a degree
                                                                // Celsius; integer division turns 315 into 31,
                                                                // dropping the fraction.
                                                                int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                                                                binding.tvTemp.setText(String.valueOf(temperature / 10));

                                                                // Design capacity in mAh, read from the hidden PowerProfile class
                                                                Object mPowerProfile_ = null;
                                                                double batteryCapacity = 0;
                                                                try {
                                                                    // The instance is built through the constructor that
                                                                    // takes a Context, passing this activity.
                                                                    mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
                                                                            .getConstructor(Context.class).newInstance(this);
                                                                    // invoke returns an Object, and the cast to double
                                                                    // unboxes it, so a non-Double result also ends in
                                                                    // the catch below.
                                                                    batteryCapacity = (double) Class.forName("com.android.internal.os.PowerProfile")
                                                                            .getMethod("getBatteryCapacity").invoke(mPowerProfile_);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                    // Any failure, such as a missing class, a missing
                                                                    // method or an invocation error, leaves the capacity
                                                                    // at 0, so the text view shows "0".
                                                                    batteryCapacity = 0;
                                                                }
                                                                // The cast drops the fraction, so 3000.0 is shown as
                                                                // "3000".
                                                                binding.tvMah.setText(String.valueOf((int) batteryCapacity));

                                                                // The back icon and all seven rows share the one
                                                                // onClick below, which tells them apart by view ID.
                                                                binding.ivBack.setOnClickListener(this);
                                                                binding.llLockScreen.setOnClickListener(this);
                                                                binding.llBrightness.setOnClickListener(this);
                                                                binding.llApp.setOnClickListener(this);
                                                                binding.llKeyboard.setOnClickListener(this);
                                                                binding.llAccount.setOnClickListener(this);
                                                                binding.llTheme.setOnClickListener(this);
                                                                binding.llAdapt.setOnClickListener(this);
                                                                // Returning here skips the throw, which is reached
                                                                // only when a lookup returned null.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view, which makes
        // the message point at the exact layout entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            backToMaster();
        } else if (id == R.id.ll_lock_screen) {
            // Each settings row first tries a specific screen; if startActivity throws, for
            // example because no activity handles that action, it opens the general settings page
            // instead. The fallback call is not guarded, so an exception there propagates.
            try {
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }

        } else if (id == R.id.ll_brightness) {
            try {
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        } else if (id == R.id.ll_app) {
            // Unlike the other rows, this one passes the deep clean path string to h_2 instead of
            // starting a Settings intent.
            h_2.c("/activity/deep/clean").d(null, null);
        } else if (id == R.id.ll_keyboard) {
            // The keyboard row opens sound settings rather than a keyboard screen.
            try {
                Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        } else if (id == R.id.ll_account) {
            // The account row opens the sync settings screen.
            try {
                Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        } else if (id == R.id.ll_theme) {
            try {
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        }
    }
}
