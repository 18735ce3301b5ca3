// Stand-in for Tink's AesGcmParameters.Variant as the ads SDK bundles it (Play services ads
// internals), under its short name: how a key's output is prefixed.
package com.google.android.gms.internal.ads;

public final class n11 {
    /** No prefix. */
    public static final n11 f = new n11("NO_PREFIX");

    /**
     * Only NO_PREFIX exists here, while Tink's Variant also has TINK and CRUNCHY.
     */
    private final String name;

    private n11(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
