/*
 * Implementations may throw RemoteException, leaving the failed remote call for the caller to
 * handle.
 */
package calls;

import android.os.RemoteException;

/**
 * A call made on a connected client; it completes the given completion source.
 */
public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
