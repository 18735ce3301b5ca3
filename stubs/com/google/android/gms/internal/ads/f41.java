// Stand-in for Tink's KeyParser as the ads SDK bundles it (Play services ads internals), under its
// short name: parses keys of object identifier a from class b.
package com.google.android.gms.internal.ads;

public class f41 {
    public final Object a;
    public final Class b;

    public f41(Object a, Class b) {
        this.a = a;
        this.b = b;
    }
}
