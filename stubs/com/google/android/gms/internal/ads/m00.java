// Stand-in for an ad event listener of the ads SDK (Play services ads internals), under its short
// name.
package com.google.android.gms.internal.ads;

/**
 * A listener of ad events.
 */
public interface m00 {
}
