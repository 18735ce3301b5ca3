// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// a number value of a measurement script.
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public final double a;

    public g_2(double a) {
        this.a = a;
    }
}
