/*
 * Fills the clear widget's RemoteViews with storage usage and, when the cache feature is on, the
 * total junk size. updateAppWidget builds the views on an IO thread through getViews and applies
 * them to one widget id in onSuccess. getViews can also be called directly with shortcut false,
 * which gives the same views without click handlers.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;

import app.clean.CleanScanner;

import prefs.PrefsUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import feature.CacheFeatureConfig;

import java.util.List;

import storage.StorageStats2;

public class ClearAppWidget extends BaseAppWidget {
  @Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      // Each id starts its own background task, so the widgets update one by one as their tasks
      // finish.
      updateAppWidget(context, appWidgetManager, appWidgetId);
    }
  }

  public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RemoteViews>() {

      @Override public RemoteViews doInBackground() throws Throwable {
        // File and app scanning runs here, off the calling thread; shortcut true makes the views
        // carry click intents.
        return getViews(context, true);
      }

      @Override public void onSuccess(RemoteViews result) {
        appWidgetManager.updateAppWidget(appWidgetId, result);
      }
    });
  }

  public static RemoteViews getViews(Context context, boolean shortcut) {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.clear_app_widget);

    // storage
    final long totalStorageBytes = StorageStats2.totalBytes();
    final long usedStorageBytes = StorageStats2.usedBytes();
    final long storageStorageBytes = StorageStats2.availableBytes();
    // The multiply comes before the divide and is done in long. Example: 37 units used of 128
    // gives 3700 / 128 = 28.9, which truncates to 28.
    final int percent = (int) (usedStorageBytes * 100L / totalStorageBytes);
    rv.setProgressBar(R.id.pb_storage, 100, percent, false);
    rv.setTextViewText(R.id.tv_used, String.valueOf(percent));
    try {
      String size = Formatter.formatFileSize(context, storageStorageBytes);
      // Splits a formatted size such as "12.34 GB" into "12.34" and "GB". This assumes one
      // separator and a two-letter unit; any exception is swallowed and leaves the text views as
      // they were.
      if (size.length() > 2) {
        rv.setTextViewText(R.id.tv_available, size.substring(0, size.length() - 3));
        rv.setTextViewText(R.id.tv_available_unit, size.substring(size.length() - 2));
        rv.setViewVisibility(R.id.tv_available_unit, View.VISIBLE);
      } else {
        rv.setTextViewText(R.id.tv_available, size);
        rv.setViewVisibility(R.id.tv_available_unit, View.GONE);
      }
    } catch (Exception e) {
    }

    if (CacheFeatureConfig.isCacheFeatureEnabled()) {
      // junk
      long junk = 0;
      List<FileElement> data = CleanScanner.findJunkFiles();
      for (FileElement e : data) {
        junk += e.getSize();
      }
      // App caches count only if the stored deep-clean time is more than 10 minutes old. Example:
      // a time stored at 12:00 lets them count from just after 12:10.
      boolean appCacheFoldTimeOut = PrefsUtil.getLong("deep.clean.app.cache.at") + DateUtils.MINUTE_IN_MILLIS * 10 < System.currentTimeMillis();
      if (appCacheFoldTimeOut && CacheFeatureConfig.isCacheScanAllowed() && CacheFeatureConfig.isDeepCleanReady(Utils.getApp())) {
        List<AppElement> list = CleanScanner.listApps(false);
        for (AppElement appElement : list) {
          // This app's own cache is left out of the junk total.
          if (Utils.getApp().getPackageName().equals(appElement.getPackageName())) continue;
          junk += appElement.getCacheSize();
        }
      }
      // A total of 0 shows the empty background and clears the size text.
      if (junk > 0) {
        rv.setImageViewResource(R.id.iv_bg, R.drawable.bg_clear_widget_junk);
        rv.setTextViewText(R.id.tv_junk, Formatter.formatShortFileSize(context, junk));
      } else {
        rv.setImageViewResource(R.id.iv_bg, R.drawable.bg_clear_widget_junk_empty);
        rv.setTextViewText(R.id.tv_junk, "");
      }
    }

    // With shortcut false the views get no click handlers at all.
    if (shortcut) {
      rv.setOnClickPendingIntent(R.id.fl_clear, BaseAppWidget.getMainIntent(context));
      rv.setOnClickPendingIntent(R.id.ll_used, BaseAppWidget.getStorageIntent(context));
      rv.setOnClickPendingIntent(R.id.ll_available, BaseAppWidget.getStorageIntent(context));
    }

    return rv;
  }

  @Override public void onEnabled(Context context) {
  }

  @Override public void onDisabled(Context context) {
  }
}
