// Stand-in for ExoPlayer's section payload reader of the MPEG-TS extractor (a library internal
// under a readable name).
package app.ts;

import app.extractor.OutputSink;
import app.util.ParsableBytes;
import app.util.TimeAdjuster;

import com.google.android.gms.internal.ads.u7_2;

public interface FlagParser {
    void init(TimeAdjuster timeAdjuster, OutputSink outputSink, u7_2 trackIdGenerator);

    /** Reads one section, with its header. */
    void parseSectionPayload(ParsableBytes data);
}
