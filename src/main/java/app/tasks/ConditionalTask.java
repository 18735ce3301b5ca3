/*
 * When enabled, builds a queued action from the dispatcher and callback and hands it, wrapped with
 * a fresh completion source, to the dispatcher's own executor. When disabled it does nothing. call
 * returns null on both paths, so callers get no result through the Callable.
 */
package app.tasks;

import a8.QueuedAction;

import app.runtime.TaskCompletionSource;

import androidx.emoji2.text.s_2;

import com.google.android.gms.internal.ads.zg_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import jb.ExecutorHolder;
import jb.TaskDispatcher;

public final class ConditionalTask implements Callable {

    public final boolean enabled;
    public final TaskDispatcher target;
    public final zg_2 callback;

    public ConditionalTask(boolean enabled, TaskDispatcher target, zg_2 callback) {
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        if (!enabled) {
            return null;
        }
        TaskDispatcher target = this.target;
        // getClass throws NullPointerException when no dispatcher was given, so nothing is queued
        // in that case.
        target.getClass();
        zg_2 callback = this.callback;
        QueuedAction action = new QueuedAction(target, 18, callback, false);
        ExecutorService executor = ExecutorHolder.sharedExecutor;
        TaskCompletionSource completionSource = new TaskCompletionSource();
        Executor pool = target.executor;
        pool.execute(new s_2(action, 14, pool, completionSource));
        return null;
    }
}
