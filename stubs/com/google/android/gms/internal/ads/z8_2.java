// Stand-in for Volley's cache directory supplier as the ads SDK bundles it (Play services ads
// internals), under its short name.
package com.google.android.gms.internal.ads;

import java.io.File;

/**
 * Gives the cache directory.
 */
public interface z8_2 {
    File zza_3();
}
