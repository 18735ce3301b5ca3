/*
 * Replays an event. run() prepares the entry, starts a session at startTime, records the entry at
 * eventTime with true as the fourth argument, and records the extra entry as well when the extra
 * flag is on.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i9_2;

/** Prepares an entry, starts a session and records the event with the given times. */
public final class DelayedTask2 implements Runnable {

  public final EventEntry entry;

  public final long startTime;

  public final long eventTime;

  public final EventEntry extra;

  public final boolean force;

  public final EventProcessor owner;

  public DelayedTask2(
      EventProcessor owner,
      EventEntry entry,
      long startTime,
      long eventTime,
      boolean force,
      EventEntry extra) {
    this.owner = owner;
    this.entry = entry;
    this.startTime = startTime;
    this.eventTime = eventTime;
    this.force = force;
    this.extra = extra;
  }

  @Override
  public final void run() {
    final EventProcessor processor = owner;
    EventEntry entry = this.entry;
    processor.prepareEntry(entry);
    // The session starts before recordEvent; ActionTask's kind 0 path has no such call and passes
    // false where this passes true.
    processor.startSession(startTime, false);
    EventEntry r = this.entry;
    long e = this.eventTime;
    boolean force = this.force;
    EventProcessor.recordEvent(this.owner, r, e, true, force);
    i9_2.b();
    if (((MeasurementApp) processor.host).processState.getBooleanFlag(null, AppConstants.extraFlag)) {
      EventProcessor.recordExtra(processor, entry, extra);
    }
  }
}
