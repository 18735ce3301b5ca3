// Stand-in for Tink's AesGcmParameters as the ads SDK bundles it (Play services ads internals),
// under its short name: key size and IV size in bytes, and the variant.
package com.google.android.gms.internal.ads;

public final class o11 {
    public final int keySize;
    public final int ivSize;
    public final n11 variant;

    /**
     * Takes any sizes and no tag size, while Tink's builder rejects unsupported key, IV and tag
     * sizes.
     */
    public o11(int keySize, int ivSize, n11 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
