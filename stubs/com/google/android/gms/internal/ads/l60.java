// Stand-in for an ad web view of the ads SDK (Play services ads internals), under its short name.
package com.google.android.gms.internal.ads;

/**
 * A web view whose first message is kept in b.
 */
public class l60 {
    public final rs b = new rs();
}
