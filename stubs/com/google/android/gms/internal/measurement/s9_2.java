// Stand-in for com.google.android.gms.internal.measurement.s9_2 (Firebase Analytics): the
// server-side tag manager flags. No remote flags here; callers only touch the object.
package com.google.android.gms.internal.measurement;

public final class s9_2 {
}
