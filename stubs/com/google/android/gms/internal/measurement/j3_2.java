// Stand-in for com.google.android.gms.internal.measurement.j3_2 (Firebase Analytics): the shared
// counter the app increments.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class j3_2 {
    public static final AtomicInteger i = new AtomicInteger();
}
