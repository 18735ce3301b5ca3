// Stand-in for ExoPlayer's section reader of the MPEG-TS extractor (a library internal under a
// readable name): gathers the sections of one PID for its payload reader.
package app.ts;

import app.compress.CompressionTask;

public class SectionReader {
    public final CompressionTask payloadReader;

    public SectionReader(CompressionTask payloadReader) {
        this.payloadReader = payloadReader;
    }
}
