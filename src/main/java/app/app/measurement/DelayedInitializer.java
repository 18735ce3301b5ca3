/*
 * Measurement component that needs no separate set-up step and owns retry machinery: a retry
 * scheduler whose task is an UploadRetryTask of kind 0, plus a handler on the main looper that is
 * built on first use.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.ys0;

import network.ApiCreator;
import app.lifecycle.LockScreenBinding;

public final class DelayedInitializer extends AbstractInitializer {
    public final ApiCreator retryTask;
    public ys0 handler;
    public final x4_2 retryScheduler;
    public boolean running;
    public final LockScreenBinding pendingTask;

    public DelayedInitializer(MeasurementApp app) {
        super(app);
        this.running = true;
        this.retryTask = new ApiCreator(this);
        x4_2 handler = new x4_2();
        handler.e = this;
        // Kind 0 makes the task refresh this scheduler and the session tracker's elapsed time when
        // it runs.
        handler.d = new UploadRetryTask(handler, (MeasurementApp) this.owner, 0);
        ((MeasurementApp) this.owner).clock.getClass();
        // Both timestamps start from the same elapsed-realtime reading.
        handler.c = handler.b = SystemClock.elapsedRealtime();
        this.retryScheduler = handler;
        this.pendingTask = new LockScreenBinding(this);
    }

    @Override
    public final boolean canInitialize() {
        return false;
    }

    public final void ensureHandler() {
        // Throws off the worker thread; the handler is then built only once and reused on later
        // calls.
        verifyState();
        if (this.handler == null) {
            this.handler = new ys0(Looper.getMainLooper(), 1);
        }
    }
}
