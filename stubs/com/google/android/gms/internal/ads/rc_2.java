// Stand-in for com.google.android.gms.internal.ads.rc_2 (Play services): the base of binder
// proxies. It keeps the remote binder, the interface descriptor (d) and the caller's id, and
// sends calls through the binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class rc_2 implements IInterface {
    public final IBinder remote;
    public final String d;
    public final int id;

    public rc_2(IBinder remote, String descriptor, int id) {
        this.remote = remote;
        this.d = descriptor;
        this.id = id;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Sends data as call code and returns the reply; data is recycled, a failed reply too. */
    public final Parcel P3(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
