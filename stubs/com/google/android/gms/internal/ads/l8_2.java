// Stand-in for Volley's Header as the ads SDK bundles it (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

/**
 * An HTTP header: name a and value b.
 */
public final class l8_2 {
    public final String a;
    public final String b;

    /**
     * Compared by identity, unlike Volley's Header, whose equals and hashCode use name and value.
     */
    public l8_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
