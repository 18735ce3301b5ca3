/*
 * Reads one typed flag for the current app, with operation choosing the type: 0 is boolean, 1 is
 * string, 2 is long, 3 is int, and any other value is double. Each branch holds the monitor of the
 * shared AtomicReference, stores the value, and calls notify in a finally block, so a thread
 * waiting on that same object wakes even if the read throws. The waiting thread must own that
 * monitor when it calls wait.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads one flag value for the current app and stores it in the shared reference, waking the
 * thread that waits on it.
 */
public final class ConfigFetchTask implements Runnable {

  public final AtomicReference result;

  public final int operation;

  public final EventProcessor owner;

  public ConfigFetchTask(EventProcessor owner, AtomicReference result, int operation) {
    this.operation = operation;
    this.owner = owner;
    this.result = result;
  }

  private final void fetchBoolean() {
    // Both set and notify happen inside this block, because notify throws
    // IllegalMonitorStateException unless the monitor is held.
    synchronized (result) {
      try {
          MeasurementApp runtime = (MeasurementApp) owner.host;
          Boolean value =
              runtime.processState.getBooleanFlag(
                  runtime.appInfo().getAdIdToken(), AppConstants.booleanFlag);
          result.set(value);
      } finally {
        result.notify();
      }
    }
  }

  private final void fetchString() {
    synchronized (result) {
      try {
          MeasurementApp runtime = (MeasurementApp) owner.host;
          ProcessState processState = runtime.processState;
          String token = runtime.appInfo().getAdIdToken();
          ConfigFlag flag = AppConstants.stringFlag;
          String value;
          // With no token, flag.get receives null; otherwise it receives the value the resolver
          // returns for the token and the flag's key.
          if (token == null) {
            value = (String) flag.get(null);
          } else {
            value = (String) flag.get(processState.resolver.resolve(token, flag.key));
          }
          result.set(value);
      } finally {
        result.notify();
      }
    }
  }

  private final void fetchLong() {
    synchronized (result) {
      try {
          MeasurementApp runtime = (MeasurementApp) owner.host;
          Long value =
              runtime.processState.getLong(
                  runtime.appInfo().getAdIdToken(), AppConstants.longFlag);
          result.set(value);
      } finally {
        result.notify();
      }
    }
  }

  private final void fetchInt() {
    synchronized (result) {
      try {
          MeasurementApp runtime = (MeasurementApp) owner.host;
          Integer value =
              runtime.processState.getInt(runtime.appInfo().getAdIdToken(), AppConstants.intFlag);
          result.set(value);
      } finally {
        result.notify();
      }
    }
  }

  @Override
  public final void run() {
    switch (operation) {
      case 0:
        fetchBoolean();
        break;
      case 1:
        fetchString();
        break;
      case 2:
        fetchLong();
        break;
      case 3:
        fetchInt();
        break;
      default:
        // This branch handles every operation outside 0 to 3, negative values included, and reads
        // the double flag.
        synchronized (result) {
          try {
              MeasurementApp runtime = (MeasurementApp) owner.host;
              Double value =
                  runtime.processState.getDouble(
                      runtime.appInfo().getAdIdToken(), AppConstants.doubleFlag);
              result.set(value);
          } finally {
            result.notify();
          }
        }
        break;
    }
  }
}
