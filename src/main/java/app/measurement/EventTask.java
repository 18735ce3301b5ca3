/*
 * Captures every argument of one logEvent call so the call can be queued as a Runnable. When run,
 * it replays the call on the owner with the same values in the same order.
 */
package app.measurement;

import android.os.Bundle;

public final class EventTask implements Runnable {
   public final EventProcessor owner;
   public final Bundle params;
   public final String eventName;
   public final String origin;
   public final long timestamp;
   public final boolean isInternal;
   public final boolean isRealtime;
   public final boolean isDeferred;

   public EventTask(EventProcessor owner, String eventName, String origin, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isDeferred) {
      this.owner = owner;
      this.eventName = eventName;
      this.origin = origin;
      this.timestamp = timestamp;
      this.params = params;
      this.isInternal = isInternal;
      this.isRealtime = isRealtime;
      this.isDeferred = isDeferred;
   }

   @Override
   public final void run() {
      this.owner.logEvent(this.eventName, this.origin, this.timestamp, this.params, this.isInternal, this.isRealtime, this.isDeferred);
   }
}
