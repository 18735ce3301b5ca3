// Stand-in for ExoPlayer's DashSegmentIndex: the segments of a DASH representation.
package dash;

import manifest.SegmentUri;

public interface SegmentIndex {
    long getTimeUs(long segmentNumber);

    long segmentDurationUs(long segmentNumber, long periodDurationUs);

    long segmentNumber(long timeUs, long periodDurationUs);

    SegmentUri segmentUri(long segmentNumber);

    long firstSegmentNumber();

    long firstAvailableSegmentNumber(long periodDurationUs, long nowUnixTimeUs);

    long segmentCount(long periodDurationUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
