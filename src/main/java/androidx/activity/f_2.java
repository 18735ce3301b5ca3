/*
 * A Runnable that forwards a DRM keys-removed event, with its state, to the listener reached
 * through owner.
 */
package androidx.activity;

import android.util.Pair;

import app.dispatch2.MultiTypeHandler;
import app.drm.DrmEventListener;
import app.source.PeriodId;

import com.google.android.exoplayer2.r1_2;

/**
 * A runnable of the build; kind picks its job. Kind 2 hands the DRM keys-removed event, with its
 * state, of a playlist source on to the playlist's listener; the pair holds the window index and
 * the period id.
 */
public final class f_2 implements Runnable {
    public final MultiTypeHandler owner;
    public final Pair pair;
    public final int state;
    public final int kind;

    public f_2(MultiTypeHandler owner, Pair pair, int state, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner.secondary must be an r1_2 whose h is a DrmEventListener, or these casts throw.
        DrmEventListener listener = (DrmEventListener) ((r1_2) owner.secondary).h;
        // The pair must hold an Integer first and a PeriodId second, in that order.
        listener.dispatchDrmKeysRemoved((Integer) pair.first, (PeriodId) pair.second, state);
    }
}
