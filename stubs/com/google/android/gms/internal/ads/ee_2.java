// Stand-in for a service client of the ads SDK (Play services ads internals), under its short
// name. No ads service is bound here.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;

/**
 * A client of a bound service.
 */
public class ee_2 {

    /** The bound service; as none is bound, it always throws. */
    public Object u() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
