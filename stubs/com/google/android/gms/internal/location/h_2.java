// Stand-in for com.google.android.gms.internal.location.h_2 (Play services): the client of the
// location service. Play services is not on this device, so it never connects.
package com.google.android.gms.internal.location;

import com.android.billingclient.api.g0_2;
import com.google.android.gms.common.Feature;

public class h_2 {
    /** The connection to the service. */
    public final g0_2 F = new g0_2();
    /** The features the connected service offers; null while unconnected. */
    public Feature[] features;

    public Feature[] l() {
        return features;
    }

    /** Throws unless connected. */
    public void o() {
        if (F.d == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }
}
