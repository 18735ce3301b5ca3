/*
 * Robolectric tests that open the battery, brightness and lock-timeout screens and compare them
 * with values written into Settings.System through the app's ContentResolver. setUp accepts the
 * policy and grants WRITE_SETTINGS through AppOpsManager, so the screens may write back. open()
 * returns whatever screen is on top after settling.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import c.plus.plan.clean.ui.activity.BatteryActivity;
import com.didi.drouter.router.h_2;
import prefs.PrefsUtil;

/** Job 13: the battery screen's readings, and the brightness and screen-off timeout written to the system settings. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    private Host host;
    private ContentResolver settings;

    @Before
    public void setUp() {
        host = new Host();
        settings = host.app.getContentResolver();
        PrefsUtil.putBoolean("agree.policy", true);
        // The user has let the app modify system settings.
        shadowOf((AppOpsManager) host.app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, host.app.getApplicationInfo().uid,
                host.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Returns host.top() without checking its class; tests cast it or assert its type themselves.
     */
    private Activity open(String path) {
        h_2.c(path).d(null, null);
        host.settle();
        return host.top();
    }

    @Test
    public void batteryScreenShowsStickyBatteryReadings() {
        Activity battery = open("/activity/battery");
        assertTrue(battery instanceof BatteryActivity);
        // The host's battery: 3900 mV, 30.0 °C.
        assertEquals("3.9", ((TextView) battery.findViewById(R.id.tv_vol)).getText().toString());
        assertEquals("30", ((TextView) battery.findViewById(R.id.tv_temp)).getText().toString());
    }

    @Test
    public void brightnessScreenReadsAndWritesSystemBrightness() throws Exception {
        // Both values are put before the screen opens, so the screen can show them from the start.
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 100);
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        Activity brightness = open("/activity/brightness");
        SeekBar bar = brightness.findViewById(R.id.sb);
        Switch auto = brightness.findViewById(R.id.sv);
        // The bar's progress matches the raw setting both ways here: 100 is read and 40 is
        // written.
        assertEquals(100, bar.getProgress());
        assertTrue(auto.isChecked());

        bar.setProgress(40);
        // One click turns automatic off, so the mode goes from AUTOMATIC to MANUAL.
        auto.performClick();
        assertEquals(40, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    @Test
    public void lockScreenMarksCurrentTimeoutAndStoresPickedOne() throws Exception {
        // 60 000 ms is one minute.
        Settings.System.putInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        Activity lock = open("/activity/lock/time");
        RecyclerView rows = lock.findViewById(R.id.rv);
        // 15 s, 30 s, 1 min, 2 min, 5 min, ...: one minute is the third row.
        for (int i = 0; i < 5; i++) {
            View mark = rows.getChildAt(i).findViewById(R.id.iv_select);
            // i == 2 expects the mark on the one-minute row and on no other.
            assertEquals("row " + i, i == 2 ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
        assertEquals("5 " + lock.getString(R.string.minute),
                ((TextView) rows.getChildAt(4).findViewById(R.id.tv_time)).getText().toString());

        // Row 4 is 5 minutes, so 5 × 60 000 = 300 000 ms must be stored.
        rows.getChildAt(4).performClick();
        host.settle();
        assertEquals(300000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT));
        // The mark moves: the old row loses it and the picked row gains it.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(4).findViewById(R.id.iv_select).getVisibility());
        assertEquals(lock.getString(R.string.set_lock_time),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void lockScreenLeavesRowsUnmarkedForTimeoutNotListed() {
        // 45 500 ms falls between 30 s and 1 min and matches no option, so no row may show the
        // mark.
        Settings.System.putInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 45500);
        Activity lock = open("/activity/lock/time");
        RecyclerView rows = lock.findViewById(R.id.rv);
        // Checks every row that is laid out, not a fixed five.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(rows.getChildAt(i).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        }
    }
}
