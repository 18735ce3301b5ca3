// Stand-in for com.google.android.gms.internal.measurement.i9_2 (Firebase Analytics flag
// accessor). No remote flags here: the flag reads as off.
package com.google.android.gms.internal.measurement;

public final class i9_2 {
    public static boolean b() {
        return false;
    }
}
