/*
 * Routes each task by mode: modes 0 and 2 post it through the ys0 held in target, mode 1 wraps it
 * in a WrappedRunnable and forwards it to an Executor, and any other mode posts it to a
 * HandlerHolder's handler.
 */
package app.runtime;

import android.os.Looper;

import com.google.android.gms.internal.ads.ys0;

import java.util.concurrent.Executor;

import tasks.WrappedRunnable;

import ui.HandlerHolder;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Object target;

    /**
     * mode must match what target holds (0 or 2 a ys0, 1 an Executor, any other value a
     * HandlerHolder); a mismatch only fails with ClassCastException when execute runs.
     */
    public HandlerExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public HandlerExecutor() {
        this.mode = 0;
        ys0 handler = new ys0(Looper.getMainLooper(), 5, false);
        Looper.getMainLooper();
        this.target = handler;
    }

    public HandlerExecutor(Looper looper) {
        this.mode = 2;
        this.target = new ys0(looper, 4);
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                ((ys0) this.target).post(runnable);
                return;
            }
            case 1: {
                WrappedRunnable wrapped = new WrappedRunnable(runnable, 1);
                ((Executor) this.target).execute(wrapped);
                return;
            }
            case 2: {
                ((ys0) this.target).post(runnable);
                return;
            }
            default: {
                ((HandlerHolder) this.target).handler.post(runnable);
            }
        }
    }
}
