// Stand-in for com.google.android.gms.measurement.internal.zzas (Firebase Analytics event
// parameters): the parameter bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzas {
    public final Bundle b;

    public zzas(Bundle b) {
        this.b = b;
    }
}
