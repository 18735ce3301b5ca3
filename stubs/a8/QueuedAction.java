// Stand-in for the crash reporter's background setup (Firebase Crashlytics). No reports are kept
// or sent here, so the call has nothing to do and answers null.
package a8;

import java.util.concurrent.Callable;

public final class QueuedAction implements Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object settings;

    public QueuedAction(Object target, int kind, Object settings, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
