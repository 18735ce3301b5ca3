// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException: plain HTTP is not
// allowed.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Extends IOException directly in this stub, while ExoPlayer's is an HttpDataSourceException.
 */
public final class HttpDataSource$CleartextNotPermittedException extends IOException {
}
