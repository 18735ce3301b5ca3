/*
 * A receiver whose constructor pairs a target with a case number. In case 11, every broadcast
 * rereads the connected network from the fragment's WifiManager and stores it on the fragment.
 * While the fragment's binding exists, it then rewrites the name, signal, IP, MAC, link speed and
 * lock views. Security is judged from the scan result whose BSSID matches the connected one.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.fragment.WifiFragment;

import com.google.android.gms.internal.ads.h30;

/**
 * Broadcast receiver of the app's screens; the case number picks what a broadcast does to c_4.
 * Case 11 fills WifiFragment's details from the connected network on each scan result.
 */
public final class g0_2 extends BroadcastReceiver {

    public final Object c_4;
    public final int b;

    public g0_2(Object target, int which) {
        this.c_4 = target;
        this.b = which;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (b) {
            case 11: {
                WifiFragment fragment = (WifiFragment) c_4;
                h30 binding = fragment.binding;
                WifiInfo info = fragment.wifiManager.getConnectionInfo();
                // Stored before the null check, so the fragment keeps the latest info even after
                // its views are gone.
                fragment.wifiInfo = info;
                if (binding == null || info == null) {
                    return;
                }
                // SSIDs are reported in double quotes when they decode as UTF-8, so the quotes are
                // removed to show the bare name. A null SSID shows as empty.
                String ssid = info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
                int rssi = info.getRssi();
                // Four bars: the level 0 to 3 picks ic_wifi_level_1 to ic_wifi_level_4.
                int level = WifiManager.calculateSignalLevel(rssi, 4);
                int[] levels = {R.drawable.ic_wifi_level_1, R.drawable.ic_wifi_level_2,
                        R.drawable.ic_wifi_level_3, R.drawable.ic_wifi_level_4};
                ((ImageView) binding.f).setImageResource(levels[level]);
                ((TextView) binding.n).setText(ssid);
                ((TextView) binding.l).setText(context.getString(R.string.wifi_name) + ": " + ssid);
                ((TextView) binding.j).setText(context.getString(R.string.wifi_level) + ": " + rssi + " dBm");
                ((TextView) binding.i).setText(context.getString(R.string.wifi_ip) + ": "
                        + Formatter.formatIpAddress(info.getIpAddress()));
                ((TextView) binding.k).setText(context.getString(R.string.wifi_mac) + ": " + info.getBSSID());
                ((TextView) binding.m).setText(info.getLinkSpeed() + " Mbps");
                // The lock shows when the connected network's scan result names WEP, WPA or EAP.
                boolean secured = false;
                for (ScanResult result : fragment.wifiManager.getScanResults()) {
                    if (result.BSSID != null && result.BSSID.equals(info.getBSSID())) {
                        // A null capabilities string is treated as empty, so that network shows as
                        // open.
                        String capabilities = result.capabilities == null ? "" : result.capabilities;
                        secured = capabilities.contains("WEP") || capabilities.contains("WPA")
                                || capabilities.contains("EAP");
                        // Stops at the first matching BSSID. If none matches, secured stays false
                        // and the lock stays hidden.
                        break;
                    }
                }
                ((ImageView) binding.e).setVisibility(secured ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
