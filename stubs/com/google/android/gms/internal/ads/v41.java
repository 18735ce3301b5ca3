// Stand-in for Tink's SerializationRegistry.ParserIndex as the ads SDK bundles it (Play services ads
// internals), under its short name: the key of a parser, by the class it parses (a) and the
// object identifier it reads (b).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class v41 {
    public final Class a;
    public final Object b;

    public v41(Class a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v41 && ((v41) other).a.equals(a) && Objects.equals(((v41) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + ", object identifier: " + b;
    }
}
