// Stand-in for com.google.android.gms.common.ConnectionResult (Play services basement): the error
// code of a failed connection.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
