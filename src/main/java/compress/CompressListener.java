/*
 * Each source ends in exactly one of these calls, success or error, and an error does not stop the
 * sources after it.
 */
package compress;

import java.io.File;

/**
 * Told on the main thread how the compression of one image ended.
 */
public interface CompressListener {

    /**
     * file is the compressed copy, in the task's target folder.
     */
    void onCompressed(File file);

    void onError(Throwable th);
}
