/*
 * Fills the small file widget with free storage and a usage bar, Wi-Fi and Bluetooth switch
 * states, battery level and, when CacheFeatureConfig is enabled, the similar-photo total. Unlike
 * the larger file widgets it shows no date and does no large-file scan. getViews produces the
 * RemoteViews, and updateAppWidget builds it on a blankj IO thread and passes it to
 * AppWidgetManager. onUpdate loops over the ids.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import feature.CacheFeatureConfig;

import app.photo.SimilarFinder;

import hasher.ImageHasher;

import similarmodel.PhotoGroup;

import java.util.ArrayList;
import java.util.List;

import storage.StorageStats2;

/**
 * Implementation of App Widget functionality.
 */
public class FileSmallAppWidget extends BaseAppWidget {

    /**
     * Builds a new RemoteViews for R.layout.file_small_app_widget from readings taken now; with
     * isClick false it gives the same content without click targets. The similar-photo search is
     * the costly step.
     */
    public static RemoteViews getViews(Context context, boolean isClick) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.file_small_app_widget);
        long total = StorageStats2.getTotalSize();
        long used = StorageStats2.getUsedSize();

        views.setTextViewText(R.id.tv_storage_size, Formatter.formatFileSize(context, StorageStats2.getAvailableSize()));
        // Long arithmetic before the int cast avoids overflow. The division truncates, so 10 of 16
        // units used gives 62.
        views.setProgressBar(R.id.pb_storage, 100, (int) (used * 100 / total), false);

        if (NetworkUtils.getWifiEnabled()) {
            views.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch_on);
        } else {
            views.setInt(R.id.v_wifi_switch, "setBackgroundResource", R.drawable.bg_system_switch);
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // A null adapter, as on a device without Bluetooth, shows the same off drawable as a
        // disabled one.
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
        // level / scale is taken as a float and multiplied by 100, so 19 of 20 gives 95.0 and the
        // label 95%.
        float batteryPct = (level / (float) scale) * 100;
        views.setTextViewText(R.id.tv_battery_pct, ((int) batteryPct) + "%");
        // 电量宽度, 剩余 17.5dp
        int percentWidth = (int) ((SizeUtils.dp2px(17.5f) * batteryPct) / 100);
        // The right padding is the part of the bar width not covered by charge. At 35 px and 50%,
        // the fill is 17 px because the int cast drops the .5, and the padding is 18 px.
        int leftPercentWidth = SizeUtils.dp2px(17.5f) - percentWidth;
        views.setViewPadding(R.id.fl_battery, 0, 0, leftPercentWidth, 0);

        if (CacheFeatureConfig.isEnabled()) {
            ArrayList<String> cachePath = ImageHasher.find(Utils.getApp());
            ArrayList<PhotoGroup> groupList = SimilarFinder.find(Utils.getApp(), cachePath, null);

            List<String> previewList = new ArrayList<>();
            long similarSize = 0;

            // Each group contributes the sizes of all its items, the first one too, so one group
            // of two 3 MB photos adds 6 MB.
            for (PhotoGroup group : groupList) {
                for (int i = 0; i < group.items.size(); i++) {
                    if (i == 0) {
                        previewList.add(group.items.get(i).path);
                    }
                    // 所有相似都添加进去
                    similarSize += group.items.get(i).size;
                }
            }

            views.setTextViewText(R.id.tv_similar_size, Formatter.formatFileSize(context, similarSize));
        }

        // Five targets are bound here; this variant has no clock, calendar or large-file target.
        if (isClick) {
            views.setOnClickPendingIntent(R.id.ll_wifi, getWifiIntent(context));
            views.setOnClickPendingIntent(R.id.ll_bluetooth, getBluetoothIntent(context));
            views.setOnClickPendingIntent(R.id.ll_main, getMainIntent(context));
            views.setOnClickPendingIntent(R.id.ll_battery, getMainBatteryIntent(context));
            views.setOnClickPendingIntent(R.id.ll_similar, getSimilarIntent(context));
        }
        return views;
    }

    /**
     * getViews runs on the IO pool and the id is updated in onSuccess. If getViews throws, the id
     * is not updated at all.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RemoteViews>() {
            @Override
            public RemoteViews doInBackground() throws Throwable {
                return getViews(context, true);
            }

            @Override
            public void onSuccess(RemoteViews result) {
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, result);
            }
        });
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
