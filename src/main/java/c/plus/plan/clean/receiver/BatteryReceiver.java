package c.plus.plan.clean.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import c.plus.plan.clean.appwidget.CleanAppWidgetManager;

/**
 * Acts on every battery change: the placed widgets that show the battery level are redrawn.
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            CleanAppWidgetManager.update(context);
        }
    }
}
