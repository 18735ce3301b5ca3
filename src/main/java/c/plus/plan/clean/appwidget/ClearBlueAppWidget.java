/*
 * Builds the home-screen widget for the blue clean layout. It shows storage use as a progress bar
 * and a percentage, and free space split into a number and a unit. A junk total switches the
 * button's background and text colors. getViews assembles the RemoteViews; updateAppWidget runs it
 * on an IO thread and hands the result to AppWidgetManager, and onUpdate does that for each widget
 * id the system passes.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import app.clean.CleanScanner;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;

import prefs.PrefsUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import feature.CacheFeatureConfig;

import java.util.ArrayList;

import storage.StorageStats2;

public class ClearBlueAppWidget extends BaseAppWidget {

    /**
     * Reads storage figures and junk sizes fresh on every call, so it scans files and installed
     * apps and belongs off the main thread. isClick decides whether tap targets are wired, and
     * updateAppWidget always passes true.
     */
    public static RemoteViews getViews(Context context, boolean isClick) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clear_blue_app_widget);

        long totalSize = StorageStats2.getTotalSize();
        long usedSize = StorageStats2.getUsedSize();
        long availableSize = StorageStats2.getAvailableSize();

        // The percentage is integer math on longs and is truncated, not rounded: 48 GB used of 128
        // GB gives 4800/128 = 37. The same value appears as the text on the next line.
        views.setProgressBar(R.id.pb_storage, 100, (int) (usedSize * 100 / totalSize), false);
        views.setTextViewText(R.id.tv_used, String.valueOf(usedSize * 100 / totalSize));
        try {
            String available = Formatter.formatFileSize(context, availableSize);
            // The split assumes a one-character gap and a two-letter unit, so "12.34 GB" becomes
            // "12.34" and "GB". An exception here only skips the free-space text; the rest of the
            // method still runs.
            if (available.length() > 2) {
                views.setTextViewText(R.id.tv_available, available.substring(0, available.length() - 3));
                views.setTextViewText(R.id.tv_available_unit, available.substring(available.length() - 2));
                views.setViewVisibility(R.id.tv_available_unit, View.VISIBLE);
            } else {
                views.setTextViewText(R.id.tv_available, available);
                views.setViewVisibility(R.id.tv_available_unit, View.GONE);
            }
        } catch (Exception ignore) {
        }
        // With the feature off, the junk background, label and colors are never set, so the
        // layout's own defaults show.
        if (CacheFeatureConfig.isEnabled()) {
            long junkSize = 0;
            for (FileElement fileElement: (ArrayList<FileElement>) CleanScanner.findJunkFiles()) {
                junkSize += fileElement.getSize();
            }
            // app caches count only when the last deep clean was more than ten minutes ago
            if (PrefsUtil.getLong("deep.clean.app.cache.at") + 600000L < System.currentTimeMillis()) {
                if (CacheFeatureConfig.isActive() && CacheFeatureConfig.isAllowed(Utils.getApp())) {
                    for (AppElement appElement : (ArrayList<AppElement>) CleanScanner.listApps(false)) {
                        // This app's own cache is left out of the total.
                        if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                            junkSize += appElement.getCacheSize();
                        }
                    }
                }
            }
            // Any junk above zero shows the junk background, red text and the short size.
            // Otherwise the default background, blue text and an empty label overwrite any earlier
            // junk state.
            if (junkSize > 0) {
                views.setImageViewResource(R.id.iv_bg, R.drawable.ic_clean_btn_junk);
                views.setTextViewText(R.id.tv_junk, Formatter.formatShortFileSize(context, junkSize));
                views.setTextColor(R.id.tv_clean, context.getResources().getColor(R.color.red_500));
                views.setTextColor(R.id.tv_junk, context.getResources().getColor(R.color.red_500));
            } else {
                views.setImageViewResource(R.id.iv_bg, R.drawable.ic_clean_btn_default);
                views.setTextViewText(R.id.tv_junk, "");
                views.setTextColor(R.id.tv_clean, context.getResources().getColor(R.color.blue_200));
                views.setTextColor(R.id.tv_junk, context.getResources().getColor(R.color.blue_200));
            }

        }

        // The button opens the main intent and both storage areas open the storage intent. With
        // isClick false, the views get no tap targets.
        if (isClick) {
            views.setOnClickPendingIntent(R.id.fl_clear, getMainIntent(context));
            views.setOnClickPendingIntent(R.id.ll_used, getStorageIntent(context));
            views.setOnClickPendingIntent(R.id.ll_available, getStorageIntent(context));
        }
        return views;
    }

    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        // getViews runs on an IO thread, and onSuccess pushes the result to this one widget id. If
        // building throws, onSuccess is not reached and the widget keeps its current views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RemoteViews>() {
            @Override
            public RemoteViews doInBackground() throws Throwable {
                return getViews(context, true);
            }

            @Override
            public void onSuccess(RemoteViews views) {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        });
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId: appWidgetIds) {
            // Each id starts its own background task, so three widgets mean three full scans.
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
