package c.plus.plan.clean.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import c.plus.plan.clean.appwidget.CleanAppWidgetManager;

/**
 * Acts on every Wi-Fi network state change: the placed widgets that show the Wi-Fi switch are
 * redrawn.
 */
public class WifiStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            CleanAppWidgetManager.update(context);
        }
    }
}
