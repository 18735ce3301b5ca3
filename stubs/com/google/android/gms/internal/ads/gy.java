// Stand-in for the build's com.google.android.gms.internal.ads.gy, the crash reporter's session
// settings (Firebase Crashlytics): how many custom exception events a session keeps.
package com.google.android.gms.internal.ads;

public final class gy {
    public final int maxCustomExceptionEvents;
    public final int kind;

    public gy(int maxCustomExceptionEvents, int kind) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.kind = kind;
    }
}
