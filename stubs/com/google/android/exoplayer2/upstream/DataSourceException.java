// Stand-in for ExoPlayer's DataSourceException: a data source failed; reason 2008 means a read
// position out of range.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    /** True when e, or a cause of it, is a DataSourceException for a position out of range. */
    public static boolean isCausedByPositionOutOfRange(IOException e) {
        Throwable cause = e;
        while (cause != null) {
            if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
