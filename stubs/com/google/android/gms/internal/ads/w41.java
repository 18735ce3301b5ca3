// Stand-in for Tink's SerializationRegistry.SerializerIndex as the ads SDK bundles it (Play
// services ads internals), under its short name: the key of a serializer, by the class it
// serializes (a) and the class it serializes to (b).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class w41 {
    public final Class a;
    public final Class b;

    public w41(Class a, Class b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w41 && ((w41) other).a.equals(a) && ((w41) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with serialization type: " + b.getSimpleName();
    }
}
