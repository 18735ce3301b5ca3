// Stand-in for the output of ExoPlayer's subtitle parsers (the Consumer of CuesWithTiming), as the
// ads SDK bundles them.
package shared;

import com.google.android.gms.internal.ads.h5_2;

/**
 * Takes the cues a subtitle parser read.
 */
public interface CuesOutput {
    void accept(h5_2 cues);
}
