// Stand-in for Tink's ParametersSerializer as the ads SDK bundles it (Play services ads
// internals), under its short name: serializes parameters of class a to class b.
package com.google.android.gms.internal.ads;

public class p31 {
    public final Class a;
    public final Class b;

    public p31(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
