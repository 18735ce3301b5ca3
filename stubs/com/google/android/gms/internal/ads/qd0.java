// Stand-in for a native ad display session of the ads SDK (Play services ads internals), under
// its short name.
package com.google.android.gms.internal.ads;

/**
 * A display session of a native ad.
 */
public interface qd0 {
}
