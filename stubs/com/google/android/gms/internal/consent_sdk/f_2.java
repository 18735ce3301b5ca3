// Stand-in for a consent SDK (UMP) internal (named here by the build): where consent values are
// stored, and the bridge to Firebase Analytics, whose classes it finds by reflection (b: the
// analytics instance, c: its setConsent method, d and e: the valueOf methods of the consent status
// and type, f: the app's meta-data, g: whether Firebase was found).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import shared.StorageKey;

public class f_2 {
    public final Context a;
    public final AtomicReference b = new AtomicReference();
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();
    public final AtomicReference e = new AtomicReference();
    public final AtomicReference f = new AtomicReference();
    public final AtomicReference g = new AtomicReference();

    public f_2(Context a) {
        this.a = a;
    }

    /** Where key is stored: the app's default preferences, under key; null for an empty key. */
    public static StorageKey a(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return new StorageKey(PreferenceManager.getDefaultSharedPreferencesName(context), key);
    }
}
