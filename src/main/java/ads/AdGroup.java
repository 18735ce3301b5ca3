/*
 * Holds one ad group's timing, ads and per-ad states in final fields. It is paired with
 * one-character Bundle keys and a CREATOR, so the group can be rebuilt from a Bundle.
 */
package ads;

import android.net.Uri;

import com.google.android.exoplayer2.e;
import com.google.android.exoplayer2.f_2;

import media.playback.MediaFactory;

/**
 * One ad group: its position in the content, its ads and their states. The KEY_ constants are the
 * Bundle keys read back by CREATOR.
 */
public final class AdGroup implements f_2 {
    /**
     * Integer.toString(n, 36) for n from 0 to 7 gives the single characters "0" to "7", so each
     * field gets a short, distinct key.
     */
    public static final String KEY_TIME_US = Integer.toString(0, 36);
    public static final String KEY_COUNT = Integer.toString(1, 36);
    public static final String KEY_URIS = Integer.toString(2, 36);
    public static final String KEY_STATES = Integer.toString(3, 36);
    public static final String KEY_DURATIONS = Integer.toString(4, 36);
    public static final String KEY_RESUME_OFFSET = Integer.toString(5, 36);
    public static final String KEY_SERVER_SIDE = Integer.toString(6, 36);
    public static final String KEY_ORIGINAL_COUNT = Integer.toString(7, 36);

    public static final e CREATOR = new MediaFactory(23);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    /**
     * The arrays are stored as given, without copying, so a caller that later changes one also
     * changes this group.
     */
    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                   long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
