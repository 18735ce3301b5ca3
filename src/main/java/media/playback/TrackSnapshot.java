/*
 * An immutable value object for two sides, left and right. Each side has a long position, an o2_2,
 * an int index and a SourceKey, and the object also holds two further long amounts. equals and
 * hashCode both cover all ten fields, so instances can be used in sets and as map keys.
 */
package media.playback;

import com.google.android.exoplayer2.o2_2;

import java.util.Arrays;

import media.SourceKey;

public final class TrackSnapshot {
    public final long startPositionUs;
    public final o2_2 leftFormat;
    public final int leftIndex;
    public final SourceKey leftSource;
    public final long endPositionUs;
    public final o2_2 rightFormat;
    public final int rightIndex;
    public final SourceKey rightSource;
    public final long bufferedUs;
    public final long totalUs;

    public TrackSnapshot(long startPositionUs, o2_2 leftFormat, int leftIndex, SourceKey leftSource,
                  long endPositionUs, o2_2 rightFormat, int rightIndex, SourceKey rightSource, long bufferedUs, long totalUs) {
        this.startPositionUs = startPositionUs;
        this.leftFormat = leftFormat;
        this.leftIndex = leftIndex;
        this.leftSource = leftSource;
        this.endPositionUs = endPositionUs;
        this.rightFormat = rightFormat;
        this.rightIndex = rightIndex;
        this.rightSource = rightSource;
        this.bufferedUs = bufferedUs;
        this.totalUs = totalUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class comparison means a null or different-type argument yields false.
        if (obj == null || TrackSnapshot.class != obj.getClass()) return false;
        TrackSnapshot that = (TrackSnapshot) obj;
        // The six long and int fields are compared with == first, and the four object fields then
        // go through g_2.o.
        return startPositionUs == that.startPositionUs
                && leftIndex == that.leftIndex
                && endPositionUs == that.endPositionUs
                && rightIndex == that.rightIndex
                && bufferedUs == that.bufferedUs
                && totalUs == that.totalUs
                 && com.didi.drouter.router.g_2.o(leftFormat, that.leftFormat)
                 && com.didi.drouter.router.g_2.o(leftSource, that.leftSource)
                 && com.didi.drouter.router.g_2.o(rightFormat, that.rightFormat)
                 && com.didi.drouter.router.g_2.o(rightSource, that.rightSource);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the primitives and combines each element's hashCode, counting a
        // null field as 0.
        return Arrays.hashCode( new Object[]{ startPositionUs, leftFormat, leftIndex, leftSource,
                endPositionUs, rightFormat, rightIndex, rightSource, bufferedUs, totalUs });
    }
}
