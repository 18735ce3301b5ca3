package app.measurement;

import android.os.SystemClock;

/** A name together with the elapsed realtime at which it was created. */
public final class TimedName {

  public final String name;

  public final long creationTime;

  public TimedName(ServiceContext app, String name) {
    this.name = name;
    // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
    this.creationTime = SystemClock.elapsedRealtime();
  }
}
