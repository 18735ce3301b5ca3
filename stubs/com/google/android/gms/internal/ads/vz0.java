// Stand-in for Guava's immediate futures as the ads SDK bundles them (Play services ads
// internals), under their short name.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.e;

/**
 * Futures that are done from the start.
 */
public final class vz0 {
    /** A future done with null. */
    public static final e c = is0.of(Futures.immediateFuture(null));

    private vz0() {
    }
}
