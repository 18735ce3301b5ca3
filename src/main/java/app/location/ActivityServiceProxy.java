/*
 * Wraps an IBinder as an ActivityService, handing binder, descriptor and id unchanged to the rc_2
 * base.
 */
package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.rc_2;

public final class ActivityServiceProxy extends rc_2 implements ActivityService {
    public ActivityServiceProxy(IBinder iBinder, String descriptor, int id) {
        super(iBinder, descriptor, id);
    }
}
