// Stand-in for a measurement feature-flag set of Play services (named here by the build): the
// flags are read through the measurement settings, so this holds none itself.
package com.google.android.gms.internal.measurement;

public final class d9 {
}
