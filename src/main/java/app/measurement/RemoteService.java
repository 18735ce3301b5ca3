package app.measurement;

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

    /** Stores null in result and wakes the thread waiting on it. */
    public void fetchInto(AtomicReference result) {
        synchronized (result) {
            result.set(null);
            result.notify();
        }
    }
}
