package app.measurement;

import com.google.android.gms.internal.measurement.j3_2;

/** Increments a shared counter each time it runs. */
public final class CounterIncrementer implements Runnable {
  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static final CounterIncrementer instance = new CounterIncrementer();

  @Override
  public final void run() {
    // The increment is atomic, so concurrent runs lose no counts.
    j3_2.i.incrementAndGet();
  }
}
