// Stand-in for a Google Mobile Ads internal (named here by the build): the listener that a
// mediation adapter reports its load failure to.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Told that a mediation ad failed to load: the error, then its code and message, then its code.
 */
public interface an {
    void M0(Object error) throws RemoteException;

    void W(int code, String message) throws RemoteException;

    void a(int code) throws RemoteException;
}
