// Stand-in for a consent SDK (UMP) internal (named here by the build): one write to storage: the
// consent values collected for Firebase (a), the context (b) and one editor per preferences file
// (c).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public class b0_2 {
    /** The keys whose integer values are passed on to Firebase. */
    public static final Set<String> d = Set.of("IABTCF_gdprApplies",
            "UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus");

    public final HashMap a = new HashMap();
    public final Context b;
    public final HashMap c = new HashMap();

    public b0_2(Context b) {
        this.b = b;
    }
}
