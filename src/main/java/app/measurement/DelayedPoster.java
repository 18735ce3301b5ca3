/*
 * Posts a single delayed callback onto one main-looper handler that every instance shares, and
 * records when it was posted. scheduleDelayed always cancels first, so at most one post per
 * instance is pending. cancel zeroes startTime, so zero means nothing is scheduled. Subclasses
 * supply runTask.
 */
package app.measurement;

import android.os.Handler;

import checks.Checks;
import com.google.android.gms.internal.ads.ys0;
import tasks.PosterCallback;

public abstract class DelayedPoster {
   public final ServiceComponents appContext;
   public final PosterCallback task;
   public volatile long startTime;
   public static volatile ys0 handler;

   public DelayedPoster(ServiceComponents appContext) {
      Checks.requireNonNull(appContext);
      this.appContext = appContext;
      this.task = new PosterCallback(18, this, appContext);
   }

   public final void cancel() {
      this.startTime = 0L;
      this.getHandler().removeCallbacks(this.task);
   }

   public abstract void runTask();

   /**
    * A negative delay only cancels. Zero or more resets startTime and posts. If the post fails,
    * startTime stays set and the failure is only logged.
    */
   public final void scheduleDelayed(long delayMillis) {
      this.cancel();
      if (delayMillis >= 0L) {
         this.appContext.getClock();
         this.startTime = System.currentTimeMillis();
         if (!this.getHandler().postDelayed(this.task, delayMillis)) {
            this.appContext.getAppLogger().error.logArg(delayMillis, "Failed to schedule delayed post. time");
         }
      }

   }

   /**
    * Double-checked lazy creation. The volatile static field lets the fast path skip the lock once
    * the handler exists.
    */
   public final Handler getHandler() {
      if (handler != null) {
         return handler;
      }
      ys0 result;
      // Lazily creates the shared main-thread handler
      synchronized (DelayedPoster.class) {
         if (handler == null) {
            handler = new ys0(this.appContext.getContext().getMainLooper(), 1);
         }
         result = handler;
      }
      return result;
   }
}
