/*
 * Configures a ServiceClient for the measurement service. It supplies the minimum service APK
 * version, the interface descriptor, the intent action that starts the service, and how a bound
 * IBinder becomes an IMeasurementService.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ConnectionFailureListener;
import common.ConnectionListener;
import common.ServiceClient;

public final class MeasurementServiceClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface, and no proxy is built.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process and matches the descriptor. Otherwise calls go through a MeasurementServiceProxy
        // that wraps the binder.
        return localInterface instanceof IMeasurementService ? (IMeasurementService) localInterface : new MeasurementServiceProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(Context context, Looper looper, int serviceId, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, serviceId, connectionListener, failureListener);
    }
}
