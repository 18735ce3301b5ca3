// Stand-in for Firebase Crashlytics' fatal exception task under its short name. No reports are
// kept or sent here, so handling the exception has nothing to write and answers null.
package jb;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Object> {
    public final k_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settingsProvider;

    public h_2(k_2 controller, long timestamp, Throwable throwable, Thread thread, Object settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return null;
    }
}
