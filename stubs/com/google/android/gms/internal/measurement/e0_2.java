// Stand-in for com.google.android.gms.internal.measurement.e0_2 (Firebase Analytics): the cached,
// ready-to-use form of an app's config.
package com.google.android.gms.internal.measurement;

public final class e0_2 {
    public final u1_2 config;

    public e0_2(u1_2 config) {
        this.config = config;
    }
}
