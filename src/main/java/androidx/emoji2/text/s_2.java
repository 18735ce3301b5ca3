/*
 * A Runnable whose kind decides how first, second and third are read. Kind 6 forwards a DRM
 * session manager error to the playlist's listener. Every other kind runs a Callable and completes
 * a TaskCompletionSource with its outcome.
 */
package androidx.emoji2.text;

import android.util.Pair;

import java.util.concurrent.Callable;

import app.dispatch2.MultiTypeHandler;
import app.drm.DrmEventListener;
import app.runtime.TaskCompletionSource;
import app.source.PeriodId;

import com.google.android.exoplayer2.r1_2;

/**
 * A runnable of the build; kind picks its job. Kind 14 runs the Callable first and completes the
 * TaskCompletionSource third with its result or failure; second is the executor it runs on. Kind 6
 * hands an error of a DRM session manager on to the playlist's listener.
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
        if (kind == 6) {
            // first is the playlist's event forwarder, second the pair of window index and period
            // id, third the error of the DRM session manager.
            Pair pair = (Pair) second;
            DrmEventListener listener = (DrmEventListener) ((r1_2) ((MultiTypeHandler) first).secondary).h;
            listener.dispatchLoadException((Integer) pair.first, (PeriodId) pair.second, (Exception) third);
            return;
        }
        // Any kind other than 6 takes this path, so first must then hold a Callable and third a
        // TaskCompletionSource.
        TaskCompletionSource completionSource = (TaskCompletionSource) third;
        // Only Exception is caught here. An Error thrown by the Callable leaves run without
        // completing the source.
        try {
            completionSource.setResult(((Callable) first).call());
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }
}
