// Stands in for the service connection of a Play services client (named here by the build).
package com.android.billingclient.api;

/**
 * The connection of a client to its service: d the bound service, null while unbound.
 */
public final class g0_2 {
    public Object d;
}
