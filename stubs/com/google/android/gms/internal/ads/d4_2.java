// Stand-in for the build's com.google.android.gms.internal.ads.d4_2, the crash reporter's feature
// flags (Firebase Crashlytics): collect reports, collect ANRs, collect build ids.
package com.google.android.gms.internal.ads;

public final class d4_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public d4_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
