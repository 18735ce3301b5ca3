// Stand-in for a Google Mobile Ads internal (named here by the build): collects finished entries
// of the ad SDK's timing report. Nothing is sent.
package com.google.android.gms.internal.ads;

public class vo0 {

    /** Takes a finished entry. */
    public void a(ro0 entry) {
    }

    /** Sends what was taken. */
    public void h() {
    }

    /** Takes a finished entry's line. */
    public void b(String line) {
    }
}
