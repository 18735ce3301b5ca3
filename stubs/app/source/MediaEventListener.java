// Stand-in for ExoPlayer's media source event listener (a library internal under a readable
// name).
package app.source;

import java.io.IOException;

import stream.StreamInfo;

/**
 * Told of the loads of the period periodId of window windowIndex.
 */
public interface MediaEventListener {
    void dispatchLoadStarted(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo);

    void dispatchLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo);

    void dispatchLoadEnded(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo);

    void dispatchLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo, IOException error, boolean wasCanceled);

    void dispatchUpstreamDiscarded(int windowIndex, PeriodId periodId, StreamInfo streamInfo);

    void dispatchReadCompleted(int windowIndex, PeriodId periodId, StreamInfo streamInfo);
}
