/*
 * Sends results across a binder. onReceiveResult writes the interface token, the result code and
 * an optional Bundle into a Parcel. It sends this to remote as a one-way FUNCTION_RESULT
 * transaction, which ResultReceiverStub.onTransact reads in the same order. remote must be set
 * before the first call.
 */
package result.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements ResultReceiverInterface {
    
    public IBinder remote;

    
    public final IBinder asBinder() {
        return remote;
    }

    public final void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
        final Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                // The 1/0 presence flag before the bundle lets the stub tell a null bundle from an
                // empty one.
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 1 is FLAG_ONEWAY: no reply parcel is passed, and the call returns without
            // waiting for the receiver to finish.
            remote.transact(ResultReceiverStub.FUNCTION_RESULT, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
