// Stand-in for com.google.android.gms.measurement.internal.zzq (Firebase Analytics): the
// description of the app that goes with a request to the measurement service.
package com.google.android.gms.measurement.internal;

public final class zzq {
    public final String packageName;
    public final boolean withAdId;

    public zzq(String packageName, boolean withAdId) {
        this.packageName = packageName;
        this.withAdId = withAdId;
    }
}
