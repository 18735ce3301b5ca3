// Stand-in for com.google.android.gms.common.api.Status (Play services basement): b is the status
// code, 0 for success.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int b;
    public final String c;
    public final PendingIntent d;
    public final ConnectionResult e;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionResult connectionResult) {
        this.b = statusCode;
        this.c = statusMessage;
        this.d = resolution;
        this.e = connectionResult;
    }

    public int getStatusCode() {
        return b;
    }

    /**
     * Play services' Status prints its message or status code name and its resolution; this stub
     * prints the numeric code and the message.
     */
    public String toString() {
        return "Status{statusCode=" + b + ", message=" + c + "}";
    }
}
