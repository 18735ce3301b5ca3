/*
 * Delivers one stream event with its StreamInfo as a posted Runnable. run takes the listener from
 * the owner at run time, unpacks the window index and period id from the Pair, and chooses between
 * two dispatch calls by kind.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import app.dispatch2.MultiTypeHandler;
import app.source.MediaEventListener;
import app.source.PeriodId;

import stream.StreamInfo;

/**
 * Hands a stream event of a playlist source on to the playlist's listener, on the playback
 * thread. Kind 0: read completed, 1: upstream discarded. The pair holds the window index and the
 * period id.
 */
public final class m1_2 implements Runnable {
    public final MultiTypeHandler owner;
    public final Pair pair;
    public final StreamInfo streamInfo;
    public final int kind;

    public m1_2(MultiTypeHandler owner, Pair pair, StreamInfo streamInfo, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.streamInfo = streamInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaEventListener listener = (MediaEventListener) ((r1_2) owner.secondary).h;
        int windowIndex = (Integer) pair.first;
        PeriodId periodId = (PeriodId) pair.second;
        // Only kind 0 is tested; every other value, not just 1, reports upstream discarded.
        if (kind == 0) {
            listener.dispatchReadCompleted(windowIndex, periodId, streamInfo);
        } else {
            listener.dispatchUpstreamDiscarded(windowIndex, periodId, streamInfo);
        }
    }
}
