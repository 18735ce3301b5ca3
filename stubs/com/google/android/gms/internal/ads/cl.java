// Stand-in for a remote service interface of the ads SDK (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

/**
 * The service a connected client hands out.
 */
public interface cl {
}
