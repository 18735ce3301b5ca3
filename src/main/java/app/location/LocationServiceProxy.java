/*
 * Wraps an IBinder as a LocationService, handing binder, descriptor and id unchanged to the rc_2
 * base.
 */
package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.rc_2;

public final class LocationServiceProxy extends rc_2 implements LocationService {

    public LocationServiceProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
