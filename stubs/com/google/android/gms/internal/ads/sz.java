// Stand-in for a signal collector of the ads SDK (Play services ads internals), under its short
// name: the executor a its steps run on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Runs the collection steps on executor a.
 */
public class sz {
    public Executor a;
}
