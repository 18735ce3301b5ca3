// Stand-in for com.google.android.gms.internal.measurement.b0_2 (Firebase Analytics): the flags
// its pending intents are made with, immutable as Android 12 and later require.
package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;

public final class b0_2 {
    public static final int a = PendingIntent.FLAG_IMMUTABLE;

    private b0_2() {}
}
