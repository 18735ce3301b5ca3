// Stand-in for ExoPlayer's Metadata: the entries read from a media file's tags.
package com.google.android.exoplayer2.metadata;

import java.util.List;

public final class Metadata {
    public final List<Object> entries;

    public Metadata(List<Object> entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.size();
    }
}
