// Stand-in for an I/O helper of the Google Mobile Ads SDK (a library internal under a readable
// name).
package app.io;

import java.io.Closeable;
import java.io.IOException;

public final class ProcessNameProvider {
    private ProcessNameProvider() {
    }

    /** Closes closeable when not null; an IOException is dropped. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
