/*
 * Cancels pending measurement uploads across three mechanisms: an AlarmManager broadcast, a
 * main-thread delayed poster, and, on API 24 and above, a JobScheduler job. Initialization clears
 * any alarm or job left over, and unschedule additionally cancels the in-process poster. The job
 * id and the poster are created lazily and cached. The PendingIntent is rebuilt identically each
 * time so cancel matches an earlier registration.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class UploadAlarmScheduler extends InitializableComponent {
   /**
    * Fetched at construction and may be null, so every use checks it.
    */
   public final AlarmManager alarmManager = (AlarmManager) ((MeasurementApp) host).context.getSystemService("alarm");
   public UploadRetryTask uploadTask;
   public Integer jobId;

   public UploadAlarmScheduler(ServiceContext serviceContext) {
      super(serviceContext);
   }

   /**
    * Requires initialize to have run first, otherwise checkInitialized throws.
    */
   public final void unschedule() {
      this.checkInitialized();
      MeasurementApp measurementApp = (MeasurementApp) this.host;
      AppLogger logger = measurementApp.logger;
      MeasurementApp.verifyInitialized(logger);
      logger.debug.log("Unscheduling upload");
      AlarmManager alarmManager = this.alarmManager;
      if (alarmManager != null) {
         alarmManager.cancel(this.getUploadIntent());
      }

      this.getUploadTask().cancel();
      if (Build.VERSION.SDK_INT >= 24) {
         JobScheduler jobScheduler = (JobScheduler) measurementApp.context.getSystemService("jobscheduler");
         if (jobScheduler != null) {
            jobScheduler.cancel(this.getJobId());
         }
      }

   }

   @Override
   public final void onInitialize() {
      AlarmManager alarmManager = this.alarmManager;
      if (alarmManager != null) {
         alarmManager.cancel(this.getUploadIntent());
      }

      if (Build.VERSION.SDK_INT >= 24) {
         JobScheduler jobScheduler = (JobScheduler) ((MeasurementApp) this.host).context.getSystemService("jobscheduler");
         if (jobScheduler != null) {
            jobScheduler.cancel(this.getJobId());
         }
      }

   }

   /**
    * The id is derived from the package name and cached, for example
    * "measurementcom.example".hashCode(). String.hashCode is specified, so the same package yields
    * the same id across process restarts.
    */
   public final int getJobId() {
      if (this.jobId == null) {
         String packageName = ((MeasurementApp) this.host).context.getPackageName();
         this.jobId = "measurement".concat(String.valueOf(packageName)).hashCode();
      }

      return this.jobId;
   }

   public final PendingIntent getUploadIntent() {
      Context context = ((MeasurementApp) this.host).context;
      // Request code 0, the explicit component and the action must stay fixed. PendingIntent
      // matching for cancel depends on them being equal.
      return PendingIntent.getBroadcast(context, 0, (new Intent()).setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), com.google.android.gms.internal.measurement.b0_2.a);
   }

   public final DelayedPoster getUploadTask() {
      if (this.uploadTask == null) {
         this.uploadTask = new UploadRetryTask(this, this.app.measurementApp, 1);
      }

      return this.uploadTask;
   }
}
