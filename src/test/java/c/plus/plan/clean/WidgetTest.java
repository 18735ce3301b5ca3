/*
 * Covers the widget tab and pin screen and the views of the app's home-screen widgets.
 * Robolectric's ShadowAppWidgetManager, taken in setUp, lets each test switch pin support on or
 * off. It also creates widgets whose views can be read the way a launcher would inflate them.
 * Tests that need the app's receivers give consent through the privacy page first. Tests of the
 * clear and file widgets write files to shared storage and grant usage access, then poll the main
 * looper until the figures appear. Toasts and drawables are read back through Robolectric's
 * shadows.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import c.plus.plan.clean.appwidget.ClearAppWidget;
import c.plus.plan.clean.appwidget.FileAppWidget;
import c.plus.plan.clean.appwidget.SystemAppWidget;
import c.plus.plan.clean.appwidget.SystemSmallAppWidget;
import c.plus.plan.clean.ui.activity.WidgetActivity;
import c.plus.plan.clean.ui.fragment.WidgetFragment;
import prefs.PrefsUtil;

/** Job 15: the widget tab and screen, pinning a widget, and the providers' views as the launcher shows them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Host host;
    /**
     * Pin support is toggled on this, and widgets created through it have their views built from
     * the provider's updates.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        widgets = shadowOf(AppWidgetManager.getInstance(host.app));
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if root
     * has no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the home screen's widget tab and taps its first widget (the system one). */
    private WidgetActivity openSystemWidgets() {
        PrefsUtil.putBoolean("agree.policy", true);
        Activity master = host.launch();
        WidgetFragment tab = null;
        // Requires a WidgetFragment among the home activity's fragments; if several are present
        // the last one is kept, and with none tab stays null and getView throws.
        for (Fragment fragment : ((FragmentActivity) master).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WidgetFragment) {
                tab = (WidgetFragment) fragment;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        // The widget tab lists five entries, and its first row opens WidgetActivity.
        assertEquals(5, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        host.settle();
        return (WidgetActivity) host.top();
    }

    @Test
    public void widgetTabOpensCategoryAndPinsPickedSize() {
        // Pin requests are reported as supported, so tapping the button is expected to pin at
        // once.
        widgets.setRequestPinAppWidgetSupported(true);
        WidgetActivity screen = openSystemWidgets();
        ViewPager2 pager = screen.findViewById(R.id.pager);
        // Three pages; page 1 checks the M button and tapping L moves the pager to page 2, so the
        // size buttons and pages stay in step both ways.
        assertEquals(3, pager.getAdapter().getItemCount());
        // The size buttons follow the page, and the page follows them.
        pager.setCurrentItem(1, false);
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_size_m)).isChecked());
        screen.findViewById(R.id.rb_size_l).performClick();
        assertEquals(2, pager.getCurrentItem());
        screen.findViewById(R.id.btn).performClick();
        // idle runs whatever the click posted to the main looper before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.add_widget_suc), toast());
    }

    @Test
    public void widgetKeptUntilLauncherCanPinThenPinnedOnReturn() {
        // With pinning unsupported, the screen shows add_widget_tip and keeps the choice in
        // pendingWidget; with the pager left on its first page, that is SystemSmallAppWidget.
        widgets.setRequestPinAppWidgetSupported(false);
        WidgetActivity screen = openSystemWidgets();
        screen.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.add_widget_tip), toast());
        assertEquals(SystemSmallAppWidget.class, screen.pendingWidget.widgetClass);

        widgets.setRequestPinAppWidgetSupported(true);
        // Pausing and resuming the top activity, as on return from the launcher, makes the screen
        // pin the kept widget once support is on; it then shows add_widget_suc and clears
        // pendingWidget.
        host.task.get(host.task.size() - 1).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.add_widget_suc), toast());
        assertEquals(null, screen.pendingWidget);
    }

    @Test
    public void systemWidgetShowsStorageAndBatteryAndFollowsBatteryChanges() {
        // Consent given on the privacy page: the app's receivers are registered.
        host.launch().findViewById(R.id.ll_agree_pp).performClick();
        host.settle();
        // createWidget binds a new id to the provider with this layout; getViewFor returns the
        // view built from the provider's latest update for that id.
        int id = widgets.createWidget(SystemAppWidget.class, R.layout.system_app_widget);
        View view = widgets.getViewFor(id);
        // The host's storage: 64 GB, 16 GB of it free.
        assertEquals(Formatter.formatFileSize(host.app, 16L << 30), text(view, R.id.tv_storage_size));
        // 64 GB total with 16 GB free leaves 48 used, and 48 / 64 = 75 percent on the storage bar.
        assertEquals(75, ((ProgressBar) view.findViewById(R.id.pb_storage)).getProgress());
        assertEquals("80%", text(view, R.id.tv_battery_pct));
        // The small one shows the same free space under its "Available".
        View small = widgets.getViewFor(widgets.createWidget(SystemSmallAppWidget.class, R.layout.system_small_app_widget));
        assertEquals(Formatter.formatFileSize(host.app, 16L << 30), text(small, R.id.tv_storage_size));

        // Level 35 of scale 100 gives 35%. idle delivers the sticky broadcast, and the view is
        // fetched again from the manager because the earlier one predates the update.
        host.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 35).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("35%", text(widgets.getViewFor(id), R.id.tv_battery_pct));
    }

    /** The file and junk figures need usage access, which the person has granted. */
    private void allowUsageAccess() {
        // Sets the usage-stats app op to MODE_ALLOWED for this app's own uid and package.
        shadowOf(host.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                host.app.getApplicationInfo().uid, host.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void clearWidgetShowsUsedShareFreeSpaceAndJunk() throws Exception {
        // 64 << 10 = 65,536 bytes in one file under an app's cache folder, which the junk figure
        // below counts.
        new SharedStorage().file("Android/data/com.example/cache/app.log", 64 << 10);
        allowUsageAccess();
        int id = widgets.createWidget(ClearAppWidget.class, R.layout.clear_app_widget);
        // The figures arrive after work posted back to the main looper, so the loop idles the
        // looper and sleeps 20 ms up to 100 times, about 2 s, stopping once tv_used has text; if
        // it never fills, the asserts below fail on the empty text.
        for (int i = 0; i < 100 && text(widgets.getViewFor(id), R.id.tv_used).equals(""); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View view = widgets.getViewFor(id);
        // The used share in percent: 48 of 64 GB is 75.
        assertEquals("75", text(view, R.id.tv_used));
        String free = Formatter.formatFileSize(host.app, 16L << 30);
        // The free-space text is split at its unit: all but the last three characters (a space and
        // a two-letter unit such as GB) go to tv_available, the last two to tv_available_unit.
        assertEquals(free.substring(0, free.length() - 3), text(view, R.id.tv_available));
        assertEquals(free.substring(free.length() - 2), text(view, R.id.tv_available_unit));
        // formatShortFileSize of the same 65,536 bytes, so the junk total is exactly the one cache
        // file.
        assertEquals(Formatter.formatShortFileSize(host.app, 64 << 10), text(view, R.id.tv_junk));
    }

    @Test
    public void fileWidgetShowsLargeFilesTotal() throws Exception {
        SharedStorage storage = new SharedStorage();
        // A 12 MiB movie and an 11 MiB clip in different folders, plus a 4 KiB text file; the
        // expected total of 23 << 20 = 24,117,248 bytes counts the movie and the clip but not
        // notes.txt.
        storage.file("Download/movie.mkv", 12 << 20);
        storage.file("Movies/clip.mp4", 11 << 20);
        storage.file("Download/notes.txt", 4 << 10);
        allowUsageAccess();
        int id = widgets.createWidget(FileAppWidget.class, R.layout.file_app_widget);
        // The same polling as in the clear widget test, keyed on tv_big_size.
        for (int i = 0; i < 100 && text(widgets.getViewFor(id), R.id.tv_big_size).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Formatter.formatFileSize(host.app, 23 << 20), text(widgets.getViewFor(id), R.id.tv_big_size));
    }

    @Test
    public void systemWidgetFollowsWifiSwitch() {
        host.launch().findViewById(R.id.ll_agree_pp).performClick();
        host.settle();
        WifiManager wifi = host.app.getSystemService(WifiManager.class);
        // Wi-Fi is off before the widget exists, so its first view has the off art.
        wifi.setWifiEnabled(false);
        int id = widgets.createWidget(SystemAppWidget.class, R.layout.system_app_widget);
        assertEquals(R.drawable.bg_system_switch, switchArt(widgets.getViewFor(id)));

        wifi.setWifiEnabled(true);
        // A network-state broadcast follows the switch, and idle delivers it before the view is
        // read again.
        host.app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bg_system_switch_on, switchArt(widgets.getViewFor(id)));
    }

    private static int switchArt(View widget) {
        // Compares the resource id the background drawable was created from, read through
        // Robolectric's drawable shadow.
        return shadowOf(widget.findViewById(R.id.v_wifi_switch).getBackground()).getCreatedFromResId();
    }
}
