/*
 * Builds the large blue clean widget. It shows storage use as a bar and a percentage, free space
 * as a number plus unit, and a junk total that recolors the clean button. Extra tap areas lead to
 * scanner, similar-files and deep-clean intents when the feature config permits. getViews
 * assembles the views, updateAppWidget builds them on an IO thread and applies them to one widget
 * id, and onUpdate repeats that for each id.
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

public class ClearBlueLargeAppWidget extends BaseAppWidget {

    /**
     * Every call recomputes storage and junk sizes from scratch, so it scans files and apps and
     * must not run on the main thread. Click wiring happens only when isClick is true.
     */
    public static RemoteViews getViews(Context context, boolean isClick) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clear_blue_large_app_widget);

        long totalSize = StorageStats2.getTotalSize();
        long usedSize = StorageStats2.getUsedSize();
        long availableSize = StorageStats2.getAvailableSize();

        // Used share times 100, divided with long truncation: 30 GB of 64 GB is 3000/64 = 46.
        views.setProgressBar(R.id.pb_storage, 100, (int) (usedSize * 100 / totalSize), false);
        views.setTextViewText(R.id.tv_used, String.valueOf(usedSize * 100 / totalSize));
        try {
            String available = Formatter.formatFileSize(context, availableSize);
            // Splits the formatted size assuming "<number> <two-letter unit>": "5.20 GB" yields
            // "5.20" and "GB". Unlike the standard blue widget, the unit view's visibility is
            // never changed here. A thrown exception only drops the free-space text.
            if (available.length() > 2) {
                views.setTextViewText(R.id.tv_available, available.substring(0, available.length() - 3));
                views.setTextViewText(R.id.tv_available_unit, available.substring(available.length() - 2));
            } else {
                views.setTextViewText(R.id.tv_available, available);
            }
        } catch (Exception ignore) {
        }
        // Nothing junk-related is touched when the feature is off, so the layout's default look
        // remains.
        if (CacheFeatureConfig.isEnabled()) {
            long junkSize = 0;
            for (FileElement fileElement: (ArrayList<FileElement>) CleanScanner.findJunkFiles()) {
                junkSize += fileElement.getSize();
            }
            // app caches count only when the last deep clean was more than ten minutes ago
            if (PrefsUtil.getLong("deep.clean.app.cache.at") + 600000L < System.currentTimeMillis()) {
                // App caches join the total only if the feature is both active and allowed, and
                // the app's own package is skipped.
                if (CacheFeatureConfig.isActive() && CacheFeatureConfig.isAllowed(Utils.getApp())) {
                    for (AppElement appElement : (ArrayList<AppElement>) CleanScanner.listApps(false)) {
                        if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                            junkSize += appElement.getCacheSize();
                        }
                    }
                }
            }
            // A positive total selects the junk background with red text; zero restores the
            // default background, blue text and an empty label.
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

        // The main button, the storage areas and the three feature areas all get intents only
        // here. A false isClick yields views with no tap targets.
        if (isClick) {
            views.setOnClickPendingIntent(R.id.fl_clear, getMainIntent(context));
            views.setOnClickPendingIntent(R.id.ll_used, getStorageIntent(context));
            views.setOnClickPendingIntent(R.id.ll_available, getStorageIntent(context));

            // With the feature off, the safe and similar areas fall back to the main intent
            // instead of their own screens.
            if (CacheFeatureConfig.isEnabled()) {
                views.setOnClickPendingIntent(R.id.ll_safe, getScannerIntent(context));
                views.setOnClickPendingIntent(R.id.ll_similar, getSimilarIntent(context));
            } else {
                views.setOnClickPendingIntent(R.id.ll_safe, getMainIntent(context));
                views.setOnClickPendingIntent(R.id.ll_similar, getMainIntent(context));
            }

            // Deep clean checks only isAllowed, while app-cache counting above also needs
            // isActive. So this area can open deep clean even when caches are not counted.
            if (CacheFeatureConfig.isAllowed(Utils.getApp())) {
                views.setOnClickPendingIntent(R.id.ll_deep_clean, getDeepCleanIntent(context));
            } else {
                views.setOnClickPendingIntent(R.id.ll_deep_clean, getMainIntent(context));
            }
        }
        return views;
    }

    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        // Builds the views on an IO thread, then applies them to this widget id. A failure in
        // getViews means no update and the old views stay.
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
            // Each widget id gets its own scan and its own update.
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
