package result.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract that delivers a result code and an optional Bundle to a receiver, possibly in
 * another process.
 */
public interface ResultReceiverInterface extends IInterface {

    // The descriptor is assembled at runtime from a '$'-separated literal.
    static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver"
            .replace('$', '.');

    /**
     * resultData may be null; callers across processes send a 0 marker instead of a Bundle.
     */
    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
