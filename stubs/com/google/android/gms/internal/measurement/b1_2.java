// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// the "internal.platform" module of measurement scripts.
package com.google.android.gms.internal.measurement;

public class b1_2 {
    public static final b1_2 a = new b1_2();
}
