// Stand-in for com.google.android.gms.internal.measurement.u1_2 (Firebase Analytics): an app's
// remote measurement config. No config is ever fetched here, so a new one is empty.
package com.google.android.gms.internal.measurement;

public final class u1_2 {
    /** Number of entries the config holds. */
    public int entryCount;
    /** Server info sent to a server-side tag manager, or null. */
    public String serverInfo;
    /** Upload URL of a server-side tag manager, or null. */
    public String uploadUrl;

    public int q() {
        return entryCount;
    }

    public String x() {
        return serverInfo;
    }

    public String y() {
        return uploadUrl;
    }
}
