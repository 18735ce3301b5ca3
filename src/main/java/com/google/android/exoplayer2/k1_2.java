/*
 * Wraps one load event so it can be posted as a Runnable and delivered later. run takes the
 * listener from the owner at run time and unpacks the window index and period id from the Pair. It
 * then calls one of three dispatch methods, chosen by kind. The Pair must hold an Integer first
 * and a PeriodId second, or the casts in run throw.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import app.dispatch2.MultiTypeHandler;
import app.source.LoadEventInfo;
import app.source.MediaEventListener;
import app.source.PeriodId;

import stream.StreamInfo;

/**
 * Hands a load event of a playlist source on to the playlist's listener, on the playback thread.
 * Kind 0: completed, 1: ended, 2: started. The pair holds the window index and the period id.
 */
public final class k1_2 implements Runnable {
    public final MultiTypeHandler owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final StreamInfo streamInfo;
    public final int kind;

    public k1_2(MultiTypeHandler owner, Pair pair, LoadEventInfo loadEventInfo, StreamInfo streamInfo, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.streamInfo = streamInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reading the listener here, not in the constructor, means whichever listener the owner
        // holds when the task runs gets the event.
        MediaEventListener listener = (MediaEventListener) ((r1_2) owner.secondary).h;
        // Unboxing a null first value throws NullPointerException.
        int windowIndex = (Integer) pair.first;
        PeriodId periodId = (PeriodId) pair.second;
        switch (kind) {
            case 0:
                listener.dispatchLoadCompleted(windowIndex, periodId, loadEventInfo, streamInfo);
                return;
            case 1:
                listener.dispatchLoadEnded(windowIndex, periodId, loadEventInfo, streamInfo);
                return;
            // Any kind other than 0 and 1 lands here, so 2 and unknown values both report a
            // started load.
            default:
                listener.dispatchLoadStarted(windowIndex, periodId, loadEventInfo, streamInfo);
        }
    }
}
