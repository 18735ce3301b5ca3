// Stand-in for WorkManager's listener on a delegate worker's future: once it completes, the
// tracking worker takes its result, or retries when the constraints became unmet meanwhile.
package app.tasks;

import app.workbase.RetryResult;
import app.workimpl.ConstraintTrackingWorker;

import java.util.concurrent.Future;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final ConstraintTrackingWorker worker;
    public final Future<?> future;

    public IndexedTask(int kind, ConstraintTrackingWorker worker, Future<?> future) {
        this.kind = kind;
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.h) {
            if (worker.i) {
                worker.j.j(new RetryResult());
                return;
            }
        }
        try {
            worker.j.j(future.get());
        } catch (Exception e) {
            // A failed or cancelled delegate future becomes a FailureResult here, whereas
            // WorkManager hands the delegate's future itself to the result with setFuture, under
            // the same lock as the check above.
            worker.j.j(new app.workbase.FailureResult());
        }
    }
}
