/*
 * Delayed task whose work depends on kind. With kind 0, target is the retry scheduler built by
 * DelayedInitializer, and the task checks the worker thread, updates that scheduler with the
 * current elapsed time and records the time in the session tracker. Any other kind treats target
 * as an UploadAlarmScheduler, logs and starts an upload.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.x4_2;

import component.ContextComponent;

public final class UploadRetryTask extends DelayedPoster {
    public final int kind;
    public final Object target;

    public UploadRetryTask(Object target, ServiceComponents components, int i) {
        super(components);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void runTask() {
        // target's type must match kind; a mismatch fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                x4_2 retryHandler = (x4_2) target;
                ((DelayedInitializer) retryHandler.e).verifyState();
                ContextComponent delegate = (DelayedInitializer) retryHandler.e;
                ((MeasurementApp) delegate.owner).clock.getClass();
                // The scheduler gets one elapsed-time reading, and the session tracker then
                // records a second reading taken separately.
                retryHandler.a(SystemClock.elapsedRealtime(), false, false);
                MeasurementApp app = (MeasurementApp) delegate.owner;
                SessionTracker session = app.getSessionTracker();
                app.clock.getClass();
                session.recordElapsedTime(SystemClock.elapsedRealtime());
                return;
            default:
                UploadAlarmScheduler uploadRetryTask = (UploadAlarmScheduler) target;
                // Throws unless the scheduler was initialized, so an upload never starts from an
                // uninitialized component.
                uploadRetryTask.checkInitialized();
                AppLogger logger = ((MeasurementApp) uploadRetryTask.owner).logger;
                MeasurementApp.checkComponent(logger);
                logger.verbose.log("Starting upload from DelayedRunnable");
                uploadRetryTask.app.upload();
                return;
        }
    }
}
