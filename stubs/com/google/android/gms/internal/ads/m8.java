// Stand-in for Volley's Network as the ads SDK bundles it (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

/**
 * Performs a request and gives its answer.
 */
public interface m8 {
    o8_2 c(q8_2 request);
}
