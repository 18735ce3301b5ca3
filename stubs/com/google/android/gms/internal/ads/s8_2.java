// Stand-in for a Google Mobile Ads internal (named here by the build): told that a request
// failed.
package com.google.android.gms.internal.ads;

public interface s8_2 {
    void f(zzaqk error);
}
