// Stand-in for Tink's ParametersParser as the ads SDK bundles it (Play services ads internals),
// under its short name: parses parameters of object identifier a from class b.
package com.google.android.gms.internal.ads;

public class n31 {
    public final Object a;
    public final Class b;

    public n31(Object a, Class b) {
        this.a = a;
        this.b = b;
    }
}
