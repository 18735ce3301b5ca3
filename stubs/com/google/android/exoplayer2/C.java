// Stand-in for ExoPlayer's C: the constants the code reads.
package com.google.android.exoplayer2;

public final class C {
    /** A time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
