// Stand-in for com.google.android.gms.internal.location.b_2 (Play services location): a callback
// for replies of the location service. Y3 takes a reply, p releases what the call held.
package com.google.android.gms.internal.location;

public abstract class b_2 {
    public abstract void Y3(zzaa result);

    public abstract void p();
}
