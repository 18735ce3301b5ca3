/*
 * Answers measurement-service requests locally: submit runs a task on the calling thread after the
 * state check, and fetchInto completes a waiting caller with null at once.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The link to the measurement service of the platform. None is bound in this app, so every
 * request is answered at once with no value.
 */
public final class RemoteService extends AbstractInitializer {
    public RemoteService(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /** Throws unless called on the measurement worker thread. */
    public void lock() {
        verifyState();
    }

    /** The description of this app sent along with a request. */
    public zzq createRequest(boolean withAdId) {
        MeasurementApp app = (MeasurementApp) owner;
        // The request carries only this app's package name and the withAdId flag.
        return new zzq(app.context.getPackageName(), withAdId);
    }

    /** Runs task now: with no service to wait for, it answers on its own. */
    public void submit(Runnable task) {
        verifyState();
        // Runs synchronously, so the task finishes before submit returns and any exception it
        // throws reaches the caller.
        task.run();
    }

    /** Stores null in result and wakes the thread waiting on it. */
    public void fetchInto(AtomicReference result) {
        // The monitor of result is held because notify requires it; a thread waiting on result
        // under the same lock wakes and reads null.
        synchronized (result) {
            result.set(null);
            result.notify();
        }
    }
}
