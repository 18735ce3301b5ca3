/*
 * Pairs an id with the formats that share that content; formats is the varargs array exactly as
 * passed.
 */
package media;

import com.google.android.exoplayer2.e;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.n0_2;

import media.playback.MediaFactory;

/**
 * A group of formats of the same content, under an id. KEY_FORMATS and KEY_ID are the Bundle keys
 * read back by CREATOR.
 */
public final class FormatGroup implements f_2 {
    /**
     * Base-36 renderings of 0 and 1, so the keys are "0" and "1".
     */
    public static final String KEY_FORMATS = Integer.toString(0, 36);
    public static final String KEY_ID = Integer.toString(1, 36);

    public static final e CREATOR = new MediaFactory(21);

    public final String id;
    public final n0_2[] formats;

    public FormatGroup(String id, n0_2... formats) {
        this.id = id;
        this.formats = formats;
    }
}
