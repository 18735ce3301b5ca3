// Stand-in for com.google.android.gms.internal.measurement.r9 (Firebase Analytics): the shared
// source of the server-side tag manager flags, c.b.zza() giving them.
package com.google.android.gms.internal.measurement;

public final class r9 {
    public static final r9 c = new r9();

    public final Source b = new Source();

    /** Hands out the flags. */
    public static final class Source {
        private final s9_2 flags = new s9_2();

        public Object zza() {
            return flags;
        }
    }
}
