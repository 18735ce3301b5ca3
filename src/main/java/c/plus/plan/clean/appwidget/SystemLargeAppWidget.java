/*
 * Builds the large home-screen widget's RemoteViews with today's date and weekday, a 24-hour
 * clock, storage usage, Wi-Fi and Bluetooth state and battery level, then pushes it to the widget
 * host. onUpdate calls updateAppWidget once per widget id, and that calls getViews with click
 * handlers turned on, so every refresh reads device state again. getViews holds no state between
 * calls and can be used on its own to get the views.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;

import format.WeekFormatter;

import storage.StorageStats2;

public class SystemLargeAppWidget extends BaseAppWidget {
    public static RemoteViews getViews(Context context, boolean addCoins) {
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.system_large_app_widget);
        widgetView.setTextViewText(R.id.tv_date, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        widgetView.setTextViewText(R.id.tv_week, WeekFormatter.format(System.currentTimeMillis()));
        // RemoteViews calls setFormat24Hour(CharSequence) on tv_time by name when the views are
        // applied, so that view must have such a method; no time text is set here.
        widgetView.setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm:ss");
        long allSize = StorageStats2.getTotalSize();
        long usedSize = StorageStats2.getUsedSize();
        widgetView.setTextViewText(R.id.tv_storage_size, Formatter.formatFileSize(context, StorageStats2.getStorageSize()));
        // Computing used * 100 in long before dividing keeps precision, e.g. 48 GB of 64 GB gives
        // 75; the result truncates, and a zero total throws ArithmeticException.
        widgetView.setProgressBar(R.id.pb_storage, 100, (int) (usedSize * 100L / allSize), false);
        if (NetworkUtils.getWifiEnabled()) {
            widgetView.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch_on);
        } else {
            widgetView.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch);
        }
        // This is null on devices without Bluetooth, and the null check shows the off background
        // for them.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            widgetView.setInt(R.id.v_bluetooth_switch, "setBackgroundResource", R.drawable.bg_system_switch_on);
        } else {
            widgetView.setInt(R.id.v_bluetooth_switch, "setBackgroundResource", R.drawable.bg_system_switch);
        }
        // Sticky battery status broadcast
        Intent intent = a_2.c("android.intent.action.BATTERY_CHANGED", context, null);
        int level = intent.getIntExtra("level", -1);
        // Level 57 with scale 100 gives 57.0 and the label "57%"; the int cast truncates any
        // fraction.
        float batteryPct = (float) level / intent.getIntExtra("scale", -1) * 100.0f;
        widgetView.setTextViewText(R.id.tv_battery_pct, ((int) batteryPct) + "%");
        // The battery fill shrinks from the right by the uncharged share of its 17.5dp width
        int left = (int) ((SizeUtils.dp2px(17.5f) * batteryPct) / 100.0f);
        // At density 2, 17.5dp is 35px, so 57% yields left 19 and a right padding of 16px.
        widgetView.setViewPadding(R.id.fl_battery, 0, 0, SizeUtils.dp2px(17.5f) - left, 0);
        // When addCoins is false, the views get no click handlers, the clock and calendar areas
        // included.
        if (addCoins) {
            widgetView.setOnClickPendingIntent(R.id.ll_wifi, BaseAppWidget.getWifiIntent(context));
            widgetView.setOnClickPendingIntent(R.id.ll_bluetooth, BaseAppWidget.getBluetoothIntent(context));
            widgetView.setOnClickPendingIntent(R.id.tv_time, BaseAppWidget.getAlarmIntent(context));
            widgetView.setOnClickPendingIntent(R.id.ll_calender, BaseAppWidget.getCalenderIntent(context));
            widgetView.setOnClickPendingIntent(R.id.ll_main, BaseAppWidget.getMainIntent(context));
            widgetView.setOnClickPendingIntent(R.id.ll_battery, BaseAppWidget.getMainBatteryIntent(context));
        }
        return widgetView;
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, getViews(context, true));
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets a freshly built RemoteViews; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
