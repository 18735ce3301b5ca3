/*
 * Holds two unrelated static helpers: a search of a Feature array by name, and a close that
 * tolerates null and drops IOException.
 */
package util;

import com.google.android.gms.common.Feature;

import java.io.Closeable;
import java.io.IOException;

/**
 * Looks features up by name, and closes streams quietly.
 */
public final class ProcessNameProvider {
    private ProcessNameProvider() {
    }

    /** True when features holds one named like feature; false for null features. */
    public static boolean contains(Feature[] features, Feature feature) {
        if (features == null) {
            return false;
        }
        for (Feature offered : features) {
            // Matches by getName().equals only and skips null entries; feature itself must be
            // non-null, because its getName() is called for every entry.
            if (offered != null && offered.getName().equals(feature.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Closes closeable when not null; an IOException is dropped. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is caught, so a RuntimeException from close still reaches the
            // caller.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
