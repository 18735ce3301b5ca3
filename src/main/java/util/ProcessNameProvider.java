package util;

import com.google.android.gms.common.Feature;

/**
 * Looks features up by name.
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
            if (offered != null && offered.getName().equals(feature.getName())) {
                return true;
            }
        }
        return false;
    }
}
