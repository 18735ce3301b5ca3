// Stand-in for Tink's KeySerializer as the ads SDK bundles it (Play services ads internals), under
// its short name: serializes keys of class a to class b.
package com.google.android.gms.internal.ads;

public class h41 {
    public final Class a;
    public final Class b;

    public h41(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
