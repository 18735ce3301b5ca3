// Stand-in for the crash reporter's core (Firebase Crashlytics): the executor its background work
// runs on.
package jb;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    /** Runs work on the executor; the task completes with its result or what it throws. */
    public app.runtime.Task v(java.util.concurrent.Callable<?> work) {
        app.runtime.TaskCompletionSource source = new app.runtime.TaskCompletionSource();
        executor.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }
}
