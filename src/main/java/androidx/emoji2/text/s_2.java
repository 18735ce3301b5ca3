package androidx.emoji2.text;

import java.util.concurrent.Callable;

import app.runtime.TaskCompletionSource;

/**
 * A runnable of the build; kind picks its job. Kind 14 runs the Callable first and completes the
 * TaskCompletionSource third with its result or failure; second is the executor it runs on.
 */
public final class s_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public s_2(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        TaskCompletionSource completionSource = (TaskCompletionSource) third;
        try {
            completionSource.setResult(((Callable) first).call());
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }
}
