// Stand-in for a Google Mobile Ads internal (named here by the build): told of a future's outcome,
// a value (a) or an error (E).
package com.google.android.gms.internal.ads;

public interface sz0 {
    void E(Throwable error);

    void a(Object result);
}
