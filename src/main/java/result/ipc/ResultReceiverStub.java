/*
 * Receiving side of the result binder: it wraps a ResultReceiver in a Binder registered under the
 * shared descriptor. onTransact checks the token, decodes FUNCTION_RESULT parcels written by
 * ResultReceiverProxy, and forwards them through onReceiveResult to receiver.send. attachInterface
 * lets a same-process caller that asks for the descriptor get this object directly, without
 * parcelling.
 */
package result.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {

    /**
     * This equals IBinder.FIRST_CALL_TRANSACTION, so the proxy's transactions fall inside the
     * range checked for the interface token.
     */
    public static final int FUNCTION_RESULT = 1;
    
    public static final int NONE = 0;
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        attachInterface(ResultReceiverStub.this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        final String descriptor = ResultReceiverInterface.DESCRIPTOR;
        // The token is enforced only for app-defined codes; system codes such as
        // INTERFACE_TRANSACTION carry no token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
            case FUNCTION_RESULT: {
                final int resultCode = data.readInt();
                Bundle resultData;
                // Reads the presence flag written by the proxy. Example: a flag of 0 means no
                // bundle follows, and the receiver gets null.
                if (data.readInt() != NONE) {
                    resultData = Bundle.CREATOR.createFromParcel(data);
                } else {
                    resultData = null;
                }
                onReceiveResult(resultCode, resultData);
                return true;
            }
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
