// Stand-in for a media event listener of the ads SDK's bundled player (Play services ads
// internals), under its short name. The stand-in player posts it no events.
package com.google.android.gms.internal.ads;

/**
 * A listener of player events.
 */
public interface df1 {
}
