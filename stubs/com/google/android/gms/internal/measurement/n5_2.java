// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// the modules a measurement script can require, by name (c).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class n5_2 {
    public final int kind;
    public final HashMap c = new HashMap();

    public n5_2(int kind) {
        this.kind = kind;
    }
}
