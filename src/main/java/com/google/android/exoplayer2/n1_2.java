/*
 * Delivers one load error as a posted Runnable, with its IOException and whether the load was
 * canceled. run takes the listener from the owner when it runs and unpacks the Pair inline as
 * window index and period id; a Pair of other types makes the casts throw.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import app.dispatch2.MultiTypeHandler;
import app.source.LoadEventInfo;
import app.source.MediaEventListener;
import app.source.PeriodId;

import java.io.IOException;

import stream.StreamInfo;

/**
 * Hands a load error of a playlist source on to the playlist's listener, on the playback thread
 * (kind 0). The pair holds the window index and the period id.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final MultiTypeHandler owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final StreamInfo streamInfo;
    public final IOException error;
    public final boolean wasCanceled;

    public n1_2(int kind, MultiTypeHandler owner, Pair pair, LoadEventInfo loadEventInfo, StreamInfo streamInfo, IOException error, boolean wasCanceled) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.streamInfo = streamInfo;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        MediaEventListener listener = (MediaEventListener) ((r1_2) owner.secondary).h;
        // The error and wasCanceled flag pass through untouched, so the listener alone decides how
        // to treat a canceled load.
        listener.dispatchLoadError((Integer) pair.first, (PeriodId) pair.second, loadEventInfo, streamInfo, error, wasCanceled);
    }
}
