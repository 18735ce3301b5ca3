/*
 * Abstract, with a private constructor, so no instance exists; the constructor passes Log.INFO up
 * as the level.
 */
package app.logging;

/**
 * WorkManager's logger under this package's name: {@code tagWithPrefix} and {@code get()} are
 * androidx.work.Logger's own.
 */
public abstract class Logger extends androidx.work.Logger {
    private Logger() {
        super(android.util.Log.INFO);
    }
}
