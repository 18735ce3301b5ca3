/*
 * Records the thread that constructs it as the worker; checkThread throws IllegalStateException
 * when called from any other thread.
 */
package app.measurement;

/**
 * Keeps measurement work on one worker thread: the thread that set up the measurement app.
 */
public final class TaskScheduler extends AbstractInitializer {
    public final Thread worker;

    public TaskScheduler(MeasurementApp app) {
        super(app);
        // Captured once at construction, so the scheduler must be built on the thread meant to do
        // the work.
        this.worker = Thread.currentThread();
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
