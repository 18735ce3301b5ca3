// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// one statement of a measurement script; a is the value it evaluates to.
package com.google.android.gms.internal.measurement;

public class w2 {
    public n_2 a = n_2.I1;
}
