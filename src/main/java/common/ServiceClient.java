/*
 * Holds what a client of a bound service needs: a context, a looper, a service id and the
 * connection callbacks, all fixed at construction. Subclasses supply the action that starts the
 * service, the descriptor of its interface, the lowest version they accept, and the wrapping of
 * the returned binder.
 */
package common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of a bound platform service, named by its start action and interface descriptor.
 * Subclasses give the names and wrap the binder.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionListener connectionListener;
    public final ConnectionFailureListener failureListener;

    public ServiceClient(Context context, Looper looper, int serviceId, ConnectionListener connectionListener,
            ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /** Lowest service version this client works with. */
    public abstract int getMinApkVersion();

    /**
     * Turns the raw binder into the typed interface that the subclass calls.
     */
    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
