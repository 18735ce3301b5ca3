// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// the "require" function of a measurement script, which looks modules up in a.
package com.google.android.gms.internal.measurement;

public class ha_2 extends n_2 {
    public final n5_2 a;

    public ha_2(n5_2 a) {
        this.a = a;
    }
}
