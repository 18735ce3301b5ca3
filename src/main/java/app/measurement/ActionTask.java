/*
 * Defers one of two call sequences behind a Runnable. The constructor that was used fixes kind,
 * and run() switches on kind to cast the shared owner, first and second fields back to their
 * concrete types. Kind 0 prepares an EventEntry, records it through EventProcessor with the stored
 * time and flag, then may record the second entry as an extra; any other kind passes two Records
 * to Dispatcher.dispatch.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i9_2;

/** Runs one of two deferred actions, selected by kind. */
public final class ActionTask implements Runnable {

  public final Object first;

  public final Object second;

  public final boolean flag;

  public final long time;

  public final int kind;

  public final AbstractInitializer owner;

  public ActionTask(
      EventProcessor owner, EventEntry entry, long startTime, boolean hasEvent, EventEntry receiver) {
    kind = 0;
    this.owner = owner;
    first = entry;
    time = startTime;
    flag = hasEvent;
    second = receiver;
  }

  public ActionTask(Dispatcher owner, Record sender, Record receiver, long событие, boolean first) {
    kind = 1;
    this.owner = owner;
    this.first = sender;
    second = receiver;
    time = событие;
    flag = first;
  }

  @Override
  public final void run() {

    switch (kind) {
      case 0:
        EventProcessor processor = (EventProcessor) owner;
        EventEntry entry = (EventEntry) first;
        processor.prepareEntry(entry);
        EventEntry r = (EventEntry) first;
        long x = time;
        boolean force = flag;
        // Passes false as the fourth argument, whereas DelayedTask2 starts a session first and
        // passes true.
        EventProcessor.recordEvent((EventProcessor) owner, r, x, false, force);
        i9_2.b();
        if (((MeasurementApp) processor.host).processState.getBooleanFlag(null, AppConstants.extraFlag)) {
          EventProcessor.recordExtra(processor, entry, (EventEntry) second);
        }
        break;
      default:
        ((Dispatcher) owner).dispatch((Record) first, (Record) second, time, flag, null);
        break;
    }
  }
}
