// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// makes a request from a value.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.lr;

public interface u_2 {
    lr k(n_2 value);
}
