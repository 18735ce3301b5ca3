// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// a value handed to a request.
package com.google.android.gms.internal.measurement;

public class n_2 {
    /** The value of nothing, given when no statement ran. */
    public static final n_2 I1 = new n_2();
}
