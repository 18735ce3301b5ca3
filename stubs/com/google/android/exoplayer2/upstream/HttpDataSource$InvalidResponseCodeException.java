// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException: an HTTP answer with a code
// outside 2xx.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Extends IOException directly here, while ExoPlayer's is an HttpDataSourceException.
 */
public final class HttpDataSource$InvalidResponseCodeException extends IOException {
    public final int responseCode;

    public HttpDataSource$InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
