// Stand-in for an event of the ads SDK's bundled player (Play services ads internals), under its
// short name; only passed on.
package com.google.android.gms.internal.ads;

/**
 * An event handed to a player listener.
 */
public class xt {
}
