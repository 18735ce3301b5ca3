// Stand-in for the supplier of a measurement feature-flag set of Play services (named here by the
// build): c is the shared instance, b the supplier it reads through (the instance itself), and
// zza gives the flag set.
package com.google.android.gms.internal.measurement;

public final class c9 {
    public static final c9 c = new c9();

    public final c9 b = this;

    private final d9 flags = new d9();

    public Object zza() {
        return flags;
    }
}
