// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.LoadErrorInfo: a failed load and how many
// times it has failed.
package b7;

import java.io.IOException;

public final class LoadErrorInfo {
    public final IOException error;
    public final int errorCount;

    public LoadErrorInfo(IOException error, int errorCount) {
        this.error = error;
        this.errorCount = errorCount;
    }
}
