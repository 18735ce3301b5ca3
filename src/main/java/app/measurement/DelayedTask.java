/*
 * Runnable that carries a time value and a kind selector into one of two actions on an
 * EventProcessor, to be run later by whatever executes it.
 */
package app.measurement;

import component.ContextComponent;
import storage.PersistentLongField;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements Runnable {
   public final int kind;
   public final EventProcessor owner;
   public final long time;

   public DelayedTask(EventProcessor owner, long time, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.time = time;
   }

   @Override
   public final void run() {
      // Any nonzero kind resets the owner's data at this time and then starts a fetch into a
      // fresh, unread AtomicReference. Kind 0 stores the time as the session timeout.
      if (this.kind != 0) {
         long time = this.time;
         EventProcessor owner = this.owner;
         owner.resetData(time, true);
         ((MeasurementApp) owner.host).getRemoteService().fetchInto(new AtomicReference<>());
      } else {
         ContextComponent owner = this.owner;
         AppPreferences preferences = ((MeasurementApp) owner.host).preferences;
         // Preferences must be prepared before the persistent field is written. Likewise, the
         // logger is verified before its verbose channel is used.
         MeasurementApp.verifyPrepared(preferences);
         PersistentLongField sessionTimeout = preferences.sessionTimeout;
         long time = this.time;
         sessionTimeout.set(time);
         AppLogger logger = ((MeasurementApp) owner.host).logger;
         MeasurementApp.verifyInitialized(logger);
         logger.verbose.logArg(time, "Session timeout duration set");
      }

   }
}
