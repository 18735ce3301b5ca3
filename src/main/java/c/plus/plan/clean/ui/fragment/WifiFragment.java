/*
 * Drives a Wi-Fi status screen. onCreateView inflates fragment_wifi and collects its views into an
 * h30 binding. onViewCreated then gets the WifiManager, checks three permissions, registers a
 * receiver for the SCAN_RESULTS broadcast and calls updateVisibility. updateVisibility shows one
 * of three panels and starts a scan when permission is held. Clicks are routed by view id to a
 * permission request, a speed-test route or the system Wi-Fi settings. The receiver registered in
 * onViewCreated is unregistered in onDestroyView, so each view lifetime holds one registration.
 */
package c.plus.plan.clean.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.g0_2;
import androidx.core.widget.NestedScrollView;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseFragment;

import com.blankj.utilcode.util.r_2;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.ads.h30;

import app.misc.CompositeHandler;

public class WifiFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by onCreateView. onViewCreated and updateVisibility read it, so they must run after the
     * view is created.
     */
    public h30 binding;
    /**
     * Assigned in onViewCreated before updateVisibility is called, because updateVisibility calls
     * startScan and isWifiEnabled on it.
     */
    public WifiManager wifiManager;
    /**
     * Holds the answer of r_2.b for the Wi-Fi state, Wi-Fi change and fine-location permissions,
     * set in onViewCreated; updateVisibility branches on it.
     */
    public boolean hasPermission;
    public IntentFilter intentFilter;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView. The two calls must stay
     * paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public g0_2 scanReceiver;
    public WifiInfo wifiInfo;

    // Shows the permission prompt, the Wi-Fi details or the "not connected" hint.
    public final void updateVisibility() {
        // Without permission only binding.h shows and no scan starts. With permission a scan is
        // requested first; then Wi-Fi on shows binding.d and Wi-Fi off shows binding.o. Each
        // branch sets all three views, so no earlier state survives.
        if (hasPermission) {
            wifiManager.startScan();
            if (wifiManager.isWifiEnabled()) {
                ((LinearLayout) binding.h).setVisibility(View.GONE);
                ((NestedScrollView) binding.d).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.o).setVisibility(View.GONE);
            } else {
                ((LinearLayout) binding.h).setVisibility(View.GONE);
                ((NestedScrollView) binding.d).setVisibility(View.GONE);
                ((LinearLayout) binding.o).setVisibility(View.VISIBLE);
            }
        } else {
            ((LinearLayout) binding.h).setVisibility(View.VISIBLE);
            ((NestedScrollView) binding.d).setVisibility(View.GONE);
            ((LinearLayout) binding.o).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_location) {
            // Below Android P this branch does nothing, so the tap has no effect there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // These are the same three permissions onViewCreated checks. The CompositeHandler
                // built with this fragment and 25 is stored in field b before e() is called, so it
                // is in place when the request runs.
                r_2 permissionHelper = r_2.d("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION");
                permissionHelper.b = new CompositeHandler(this, 25);
                permissionHelper.e();
            }
        } else if (v.getId() == R.id.ll_wifi_speed) {
            h_2.c("/activity/speed/test").d(null, null);
        } else if (v.getId() == R.id.btn_link) {
            // Android Q and later get the inline Wi-Fi panel; older versions open the full Wi-Fi
            // settings screen.
            Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new Intent(Settings.Panel.ACTION_WIFI)
                    : new Intent(Settings.ACTION_WIFI_SETTINGS);
            activity.startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_wifi, container, false);
        // id always holds the view currently being looked up. When a lookup returns null, control
        // falls out of the nesting with id naming that view; for example, a layout lacking tv_mac
        // ends with id == R.id.tv_mac.
        int id = R.id.btn_link;
        Button btnLink = (Button) b_2.v(id, inflate);
        if (btnLink != null) {
            id = R.id.btn_location;
            Button btnLocation = (Button) b_2.v(id, inflate);
            if (btnLocation != null) {
                id = R.id.content;
                NestedScrollView content = (NestedScrollView) b_2.v(id, inflate);
                if (content != null) {
                    id = R.id.iv_lock;
                    ImageView ivLock = (ImageView) b_2.v(id, inflate);
                    if (ivLock != null) {
                        id = R.id.iv_wifi_level;
                        ImageView ivWifiLevel = (ImageView) b_2.v(id, inflate);
                        if (ivWifiLevel != null) {
                            id = R.id.ll_wifi_safe;
                            LinearLayout llWifiSafe = (LinearLayout) b_2.v(id, inflate);
                            if (llWifiSafe != null) {
                                id = R.id.ll_wifi_speed;
                                LinearLayout llWifiSpeed = (LinearLayout) b_2.v(id, inflate);
                                if (llWifiSpeed != null) {
                                    id = R.id.location;
                                    LinearLayout location = (LinearLayout) b_2.v(id, inflate);
                                    if (location != null) {
                                        id = R.id.tv_ip;
                                        TextView tvIp = (TextView) b_2.v(id, inflate);
                                        if (tvIp != null) {
                                            id = R.id.tv_level;
                                            TextView tvLevel = (TextView) b_2.v(id, inflate);
                                            if (tvLevel != null) {
                                                id = R.id.tv_mac;
                                                TextView tvMac = (TextView) b_2.v(id, inflate);
                                                if (tvMac != null) {
                                                    id = R.id.tv_name;
                                                    TextView tvName = (TextView) b_2.v(id, inflate);
                                                    if (tvName != null) {
                                                        id = R.id.tv_speed;
                                                        TextView tvSpeed = (TextView) b_2.v(id, inflate);
                                                        if (tvSpeed != null) {
                                                            id = R.id.tv_wifi_name;
                                                            TextView tvWifiName = (TextView) b_2.v(id, inflate);
                                                            if (tvWifiName != null) {
                                                                id = R.id.wifi_no_link;
                                                                LinearLayout wifiNoLink = (LinearLayout) b_2.v(id, inflate);
                                                                if (wifiNoLink != null) {
                                                                    FrameLayout root = (FrameLayout) inflate;
                                                                    this.binding = new h30(root, btnLink, btnLocation, content, ivLock, ivWifiLevel, llWifiSpeed, location, tvIp, tvLevel, tvMac, tvName, tvSpeed, tvWifiName, wifiNoLink);
                                                                    return root;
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
        }
        // Reached only after a failed lookup. The remembered id becomes a resource name in the
        // message, so a partly bound view is never returned.
        String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onDestroyView() {
        // Unregistered before super.onDestroyView; the next onViewCreated registers a new
        // receiver.
        activity.unregisterReceiver(scanReceiver);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "wifi" is Context.WIFI_SERVICE. The application context is used so the manager does not
        // keep the activity alive.
        this.wifiManager = (WifiManager) activity.getApplicationContext().getSystemService("wifi");
        hasPermission = r_2.b("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION");
        IntentFilter intentFilter = new IntentFilter();
        this.intentFilter = intentFilter;
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
        g0_2 receiver = new g0_2(this, 11);
        this.scanReceiver = receiver;
        // Registered before updateVisibility runs, so the broadcast for the scan that method
        // starts can be received.
        activity.registerReceiver(receiver, intentFilter);
        // Must follow the wifiManager and hasPermission assignments. The click listeners on
        // binding.c, binding.g and binding.b are attached only after the first panel choice.
        updateVisibility();
        ((Button) binding.c).setOnClickListener(this);
        ((LinearLayout) binding.g).setOnClickListener(this);
        ((Button) binding.b).setOnClickListener(this);
    }
}
