// Stand-in for a consent SDK (UMP) internal (named here by the build): passes consent values on to
// Firebase Analytics through the bridge a, for the app's context b.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class x0_2 {
    public final f_2 a;
    public final Context b;

    public x0_2(f_2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
