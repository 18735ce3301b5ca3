/*
 * Builds the small non-blue clean widget: a storage progress bar and a clean button. The button's
 * background image and label show the junk total. getViews computes the view state, and
 * updateAppWidget runs it on an IO thread and pushes the result for one widget id. onUpdate
 * repeats this for each id.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.format.Formatter;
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

public class ClearSmallAppWidget extends BaseAppWidget {

    /**
     * Shows no percentage text or free-space figure, yet still performs the full junk and app scan
     * on every call.
     */
    public static RemoteViews getViews(Context context, boolean isClick) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clear_small_app_widget);

        long totalSize = StorageStats2.getTotalSize();
        long usedSize = StorageStats2.getUsedSize();

        // Truncated percentage: 10 GB used of 32 GB gives 1000/32 = 31.
        views.setProgressBar(R.id.pb_storage, 100, (int) (usedSize * 100 / totalSize), false);
        // With the feature off, no junk background or label is set.
        if (CacheFeatureConfig.isEnabled()) {
            long junkSize = 0;
            for (FileElement fileElement: (ArrayList<FileElement>) CleanScanner.findJunkFiles()) {
                junkSize += fileElement.getSize();
            }
            // app caches count only when the last deep clean was more than ten minutes ago
            if (PrefsUtil.getLong("deep.clean.app.cache.at") + 600000L < System.currentTimeMillis()) {
                // Cache sizes of other apps are added only when the feature is active and allowed.
                // This app's own package is skipped.
                if (CacheFeatureConfig.isActive() && CacheFeatureConfig.isAllowed(Utils.getApp())) {
                    for (AppElement appElement: (ArrayList<AppElement>) CleanScanner.listApps(false)) {
                        if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                            junkSize += appElement.getCacheSize();
                        }
                    }
                }
            }
            // Only the background image and label change with the junk total; the text colors stay
            // as the layout defines them.
            if (junkSize > 0) {
                views.setImageViewResource(R.id.iv_bg, R.drawable.bg_clear_widget_junk);
                views.setTextViewText(R.id.tv_junk, Formatter.formatShortFileSize(context, junkSize));
            } else {
                views.setImageViewResource(R.id.iv_bg, R.drawable.bg_clear_widget_junk_empty);
                views.setTextViewText(R.id.tv_junk, "");
            }

        }

        // The clean button opening the main intent is the sole tap target.
        if (isClick) {
            views.setOnClickPendingIntent(R.id.fl_clear, getMainIntent(context));
        }
        return views;
    }

    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        // Builds in the background and updates this id on success. A failure leaves the current
        // views in place.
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
            // Every widget id launches its own scan.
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
