/*
 * Covers the Wi-Fi details page, which open() adds to the home pager at run time. agreed() stores
 * consent and builds a Host before each test. open() then appends the "/fragment/wifi" route to
 * MasterActivity's route list, tells the pager adapter and moves to the new page. Wi-Fi state is
 * set through Robolectric's shadows of WifiManager and WifiInfo and pushed to the page by
 * broadcast. Texts are read with HomeTest's helpers.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.fragment.WifiFragment;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import prefs.PrefsUtil;

/** Job 14: the Wi-Fi details page, a "/fragment/wifi" page of the home pager. */
@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    private Host host;
    private WifiManager wifi;

    @Before
    public void agreed() {
        PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
        wifi = (WifiManager) host.app.getSystemService(Context.WIFI_SERVICE);
    }

    /** Adds the Wi-Fi route to the home pager and shows its page. */
    private View open() {
        MasterActivity master = (MasterActivity) host.launch();
        // Position 3 in both calls assumes the list held three routes before, so the new route is
        // the fourth page; false skips the scroll animation.
        master.fragmentRoutes.add("/fragment/wifi");
        master.pagerAdapter.notifyItemInserted(3);
        ((ViewPager2) master.findViewById(R.id.pager)).setCurrentItem(3, false);
        host.settle();
        return HomeTest.fragment(master, WifiFragment.class).getView();
    }

    @Test
    public void allowingLocationShowsTheConnectedNetwork() throws Exception {
        View page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.location).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.content).getVisibility());

        // The tap swaps the location prompt for the content area.
        page.findViewById(R.id.btn_location).performClick();
        host.settle();
        assertEquals(View.GONE, page.findViewById(R.id.location).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.content).getVisibility());

        // Connection info and a scan result are set only after the content shows;
        // SCAN_RESULTS_AVAILABLE_ACTION then makes the page read them.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // WifiInfo reports an SSID that decodes as text in double quotes, and the page is expected
        // to show it without them.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setLinkSpeed(433);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult result = new ScanResult();
        // The same BSSID as the connection, with a WPA2 capability string; the lock icon is
        // expected to show for this network.
        result.BSSID = "02:00:00:00:00:01";
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(result));
        host.app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        host.settle();

        assertEquals("Home", HomeTest.text(page, R.id.tv_wifi_name));
        // Speed, level and MAC are the values set above, each after its label: 433 Mbps, −50 dBm
        // and the BSSID.
        assertEquals("433 Mbps", HomeTest.text(page, R.id.tv_speed));
        assertEquals(host.app.getString(R.string.wifi_level) + ": -50 dBm", HomeTest.text(page, R.id.tv_level));
        assertEquals(host.app.getString(R.string.wifi_mac) + ": 02:00:00:00:00:01", HomeTest.text(page, R.id.tv_mac));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void wifiOffShowsTheHintAndTheLinkOpensWifiSettings() {
        // Permissions are granted up front, so the page skips the location prompt and shows the
        // Wi-Fi-off hint.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        wifi.setWifiEnabled(false);
        View page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.wifi_no_link).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.location).getVisibility());

        page.findViewById(R.id.btn_link).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded when the tap called
        // startActivity, so no settle is needed before reading it.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(host.app).getNextStartedActivity().getAction());
    }
}
