// Stand-in for a result callback of the ads SDK (Play services ads internals), under its short
// name.
package com.google.android.gms.internal.ads;

/**
 * Given a result.
 */
public interface ts {
    void zza(Object result);
}
