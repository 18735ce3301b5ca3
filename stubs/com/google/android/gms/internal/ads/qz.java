// Stand-in for a batch of pending results of the ads SDK (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * The futures a of one batch, each a com.google.common.util.concurrent.e.
 */
public class qz {
    public List a;
}
