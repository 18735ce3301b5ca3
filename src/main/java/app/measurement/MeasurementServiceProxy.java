/*
 * Wraps a binder from another process; asBinder returns that same binder, and no calls are made
 * through it here.
 */
package app.measurement;

import android.os.IBinder;

/**
 * IMeasurementService in another process, reached through its binder.
 */
public final class MeasurementServiceProxy implements IMeasurementService {
    public final IBinder remote;

    public MeasurementServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
