// Stand-in for a consent SDK (UMP) internal (named here by the build): the keys the consent form
// wrote (c), kept in the preferences b under "written_values".
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class i_2 {
    public final SharedPreferences b;
    public final Set<String> c;

    public i_2(Context context) {
        this.b = PreferenceManager.getDefaultSharedPreferences(context);
        this.c = new HashSet<>(b.getStringSet("written_values", new HashSet<>()));
    }
}
