// Stand-in for ExoPlayer's DRM session event listener (a library internal under a readable name).
package app.drm;

import app.source.PeriodId;

/**
 * Told of DRM session events of the period periodId of window windowIndex.
 */
public interface DrmEventListener {
    void dispatchDrmSessionAcquired(int windowIndex, PeriodId periodId);

    void dispatchDrmKeysRemoved(int windowIndex, PeriodId periodId, int state);

    void dispatchLoadCanceled(int windowIndex, PeriodId periodId);

    void dispatchLoadException(int windowIndex, PeriodId periodId, Exception error);

    void dispatchLoadRemoved(int windowIndex, PeriodId periodId);

    void dispatchLoadRetried(int windowIndex, PeriodId periodId);
}
