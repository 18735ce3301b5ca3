// Stand-in for com.google.android.gms.internal.ads.rc_2 (Play services): the base of binder
// proxies. It keeps the remote binder, the interface descriptor and the caller's id.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class rc_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int id;

    public rc_2(IBinder remote, String descriptor, int id) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.id = id;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
