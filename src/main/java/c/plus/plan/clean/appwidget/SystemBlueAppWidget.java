/*
 * Shows the same content as SystemAppWidget but is inflated from system_blue_app_widget: date and
 * weekday, free storage with a usage bar, Wi-Fi and Bluetooth states and battery level. getViews
 * reads the values and fills one RemoteViews. updateAppWidget applies it at once on the caller's
 * thread, and onUpdate repeats that for each id. No scanning is involved, so nothing runs in the
 * background.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;

import format.WeekFormatter;

import storage.StorageStats2;

/**
 * Implementation of App Widget functionality.
 */
public class SystemBlueAppWidget extends BaseAppWidget {
    /**
     * Builds a fresh RemoteViews from current readings. When isClick is false no click targets are
     * set; otherwise six are.
     */
    public static RemoteViews getViews(Context context, boolean isClick) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.system_blue_app_widget);
        views.setTextViewText(R.id.tv_date, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        views.setTextViewText(R.id.tv_week, WeekFormatter.format(System.currentTimeMillis()));

        long total = StorageStats2.getTotalSize();
        long used = StorageStats2.getUsedSize();

        views.setTextViewText(R.id.tv_storage_size, Formatter.formatFileSize(context, StorageStats2.getAvailableSize()));
        // The long percentage is truncated, so 5 of 8 units used gives 500 / 8 = 62.
        views.setProgressBar(R.id.pb_storage, 100, (int) (used * 100 / total), false);

        if (NetworkUtils.getWifiEnabled()) {
            views.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch_on);
        } else {
            views.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch);
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // A device without Bluetooth yields a null adapter, which is displayed with the off
        // drawable.
        if (adapter != null && adapter.isEnabled()) {
            views.setInt(R.id.v_bluetooth_switch, "setBackgroundResource", R.drawable.bg_system_switch_on);
        } else {
            views.setInt(R.id.v_bluetooth_switch, "setBackgroundResource", R.drawable.bg_system_switch);
        }

        // 电池电量
        Intent batteryBroadcast = a_2.c(Intent.ACTION_BATTERY_CHANGED,
                context, null);
        int level = batteryBroadcast.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryBroadcast.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // For example, level 2 of scale 3 gives 66.66…, and the label shows 66% because of the int
        // cast.
        float batteryPct = (level / (float) scale) * 100;
        views.setTextViewText(R.id.tv_battery_pct, ((int) batteryPct) + "%");
        // 电量宽度, 剩余 17.5dp
        int percentWidth = (int) ((SizeUtils.dp2px(17.5f) * batteryPct) / 100);
        // At density 2.0 the track is 35 px. A charge of 66.66…% fills (int)(35 * 66.66 / 100) =
        // 23 px, leaving 12 px of right padding.
        int leftPercentWidth = SizeUtils.dp2px(17.5f) - percentWidth;
        views.setViewPadding(R.id.fl_battery, 0, 0, leftPercentWidth, 0);

        if (isClick) {
            views.setOnClickPendingIntent(R.id.ll_wifi, getWifiIntent(context));
            views.setOnClickPendingIntent(R.id.ll_bluetooth, getBluetoothIntent(context));
            views.setOnClickPendingIntent(R.id.tv_time, getAlarmIntent(context));
            views.setOnClickPendingIntent(R.id.ll_calender, getCalenderIntent(context));
            views.setOnClickPendingIntent(R.id.ll_main, getMainIntent(context));
            views.setOnClickPendingIntent(R.id.ll_battery, getMainBatteryIntent(context));
        }
        return views;
    }

    /**
     * Builds the views and applies them to this one id directly on the calling thread, without a
     * worker.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = SystemBlueAppWidget.getViews(context, true);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
