/*
 * Turns a list of Bundles into a collection by passing each one to a creator the caller supplies.
 */
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.e;
import com.google.common.collect.c1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds values from lists of Bundles.
 */
public final class BundleListUtil {
    private BundleListUtil() {
    }

    /**
     * Rebuilds each Bundle with creator, keeping the order.
     */
    public static c1_2 fromBundleList(e creator, List<Bundle> bundles) {
        // Sized to the input, so the list never grows during the loop; an empty bundles list hands
        // copyOf an empty list.
        ArrayList<Object> items = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            // Results keep the bundles' order, and an exception from fromBundle ends the whole
            // conversion.
            items.add(creator.fromBundle(bundle));
        }
        return c1_2.copyOf(items);
    }
}
