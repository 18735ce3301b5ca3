// Stand-in for the crash reporter's core (Firebase Crashlytics): the executor its background work
// runs on.
package jb;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }
}
