// Plain stand-in for Play services' messenger wrapper zzd (the push service's IMessengerCompat
// client): keeps the binder it is given.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
