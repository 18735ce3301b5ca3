/*
 * Stores install-referrer data into preferences and answers questions about it. It can report
 * whether a referrer is stored and whether it has expired. Its mode decides what
 * checkCompatibility tests. storeReferrer must run on the scheduler's thread. Both the stored
 * string and its timestamp live in AppPreferences, and the timestamp doubles as the "has referrer"
 * marker.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import wrappers.PackageWrapper;

public final class InstallReferrerHelper {
   public final MeasurementApp app;
   public final int mode;

   public InstallReferrerHelper(MeasurementApp app, int mode) {
      this.mode = mode;
      this.app = app;
   }

   /**
    * Does nothing while the app is suppressed, and stores nothing for an empty bundle. Otherwise
    * the bundle becomes a relative URI. For example, path "" with {utm_source: play} gives
    * "auto?utm_source=play".
    */
   public void storeReferrer(Bundle bundle, String path) {
      MeasurementApp app = this.app;
      TaskScheduler scheduler = app.scheduler;
      MeasurementApp.verifyInitialized(scheduler);
      scheduler.checkThread();
      if (!app.isSuppressed()) {
         String referrer;
         if (bundle.isEmpty()) {
            referrer = null;
         } else {
            String uriPath = path;
            if (path.isEmpty()) {
               uriPath = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(uriPath);
            for (String key : bundle.keySet()) {
               builder.appendQueryParameter(key, bundle.getString(key));
            }

            referrer = builder.build().toString();
         }

         if (!TextUtils.isEmpty(referrer)) {
            AppPreferences preferences = app.preferences;
            MeasurementApp.verifyPrepared(preferences);
            // The data is written before the timestamp. hasStoredReferrer relies only on the
            // timestamp being positive.
            preferences.referrerData.store(referrer);
            MeasurementApp.verifyPrepared(preferences);
            long currentTimeMillis = System.currentTimeMillis();
            preferences.referrerTimestamp.set(currentTimeMillis);
         }
      }

   }

   /**
    * Mode 0 reports true only when the Play Store package's versionCode reaches the fixed
    * threshold. A missing PackageWrapper or any exception gives false plus a debug log. Every
    * other mode reports true only when no custom log tag is set and the logger's tag is loggable
    * at debug level.
    */
   public boolean checkCompatibility() {
      switch (this.mode) {
      case 0:
         MeasurementApp app = this.app;
         boolean compatible = false;

         try {
            PackageWrapper packageSource = PackageWrapper.of(app.context);
            if (packageSource == null) {
               AppLogger logger = app.logger;
               MeasurementApp.verifyInitialized(logger);
               logger.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            } else if (packageSource.getPackageInfo(128, "com.android.vending").versionCode >= 80837300) {
               compatible = true;
            }
         } catch (Exception e) {
            AppLogger logger = app.logger;
            MeasurementApp.verifyInitialized(logger);
            logger.debug.logArg(e, "Failed to retrieve Play Store version for Install Referrer");
         }

         return compatible;
      default:
         MeasurementApp measurementApp = this.app;
         if (TextUtils.isEmpty(measurementApp.customLogTag)) {
            AppLogger logger = measurementApp.logger;
            MeasurementApp.verifyInitialized(logger);
            // 3 = Log.DEBUG
            if (Log.isLoggable(logger.getLogTag(), 3)) {
               return true;
            }
         }

         return false;
      }
   }

   public boolean hasStoredReferrer() {
      AppPreferences preferences = this.app.preferences;
      MeasurementApp.verifyPrepared(preferences);
      return preferences.referrerTimestamp.get() > 0L;
   }

   /**
    * Returns false when nothing is stored. Otherwise it compares the age with the configured
    * expiry. For example, stored at 1000 and now 5000 gives 4000, which is stale if the expiry is
    * 3000.
    */
   public boolean isReferrerStale() {
      if (!this.hasStoredReferrer()) {
         return false;
      }
      MeasurementApp app = this.app;
      long currentTimeMillis = System.currentTimeMillis();
      AppPreferences preferences = app.preferences;
      MeasurementApp.verifyPrepared(preferences);
      long elapsed = currentTimeMillis - preferences.referrerTimestamp.get();
      ConfigFlag flag = AppConstants.REFERRER_EXPIRY;
      return elapsed > app.processState.getLong(null, flag);
   }

   /**
    * This construction path always uses mode 0.
    */
   public InstallReferrerHelper(ServiceContext serviceContext) {
      this.mode = 0;
      this.app = serviceContext.measurementApp;
   }
}
