/*
 * Carries one DRM-related event, with no payload beyond its window index and period id, to run
 * later as a Runnable. run reads the owner's listener when it runs, unpacks the Pair and picks one
 * of four dispatch calls by kind. The Pair must hold an Integer and a PeriodId in that order.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import app.dispatch2.MultiTypeHandler;
import app.drm.DrmEventListener;
import app.source.PeriodId;

/**
 * Hands a DRM event of a playlist source on to the playlist's listener, on the playback thread.
 * Kind 0: removed, 1: session acquired, 2: canceled, 3: retried. The pair holds the window index
 * and the period id.
 */
public final class l1_2 implements Runnable {
    public final MultiTypeHandler owner;
    public final Pair pair;
    public final int kind;

    public l1_2(MultiTypeHandler owner, Pair pair, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEventListener listener = (DrmEventListener) ((r1_2) owner.secondary).h;
        int windowIndex = (Integer) pair.first;
        PeriodId periodId = (PeriodId) pair.second;
        switch (kind) {
            case 0:
                listener.dispatchLoadRemoved(windowIndex, periodId);
                return;
            case 1:
                listener.dispatchDrmSessionAcquired(windowIndex, periodId);
                return;
            case 2:
                listener.dispatchLoadCanceled(windowIndex, periodId);
                return;
            // Kinds 3 and above, and negative kinds, all reach dispatchLoadRetried.
            default:
                listener.dispatchLoadRetried(windowIndex, periodId);
        }
    }
}
