// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException: a load failed with an unexpected
// error.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class Loader$UnexpectedLoaderException extends IOException {
    public Loader$UnexpectedLoaderException(Throwable cause) {
        super(cause);
    }
}
