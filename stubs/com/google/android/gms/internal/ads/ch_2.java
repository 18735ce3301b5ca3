// Stand-in for a source of the ads SDK (Play services ads internals), under its short name; only
// held.
package com.google.android.gms.internal.ads;

/**
 * A source handed to a handler.
 */
public class ch_2 {
}
