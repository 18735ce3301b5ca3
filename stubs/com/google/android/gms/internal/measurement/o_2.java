// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// the value of a return statement of a measurement script.
package com.google.android.gms.internal.measurement;

public class o_2 extends n_2 {
}
