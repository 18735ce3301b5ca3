// Stand-in for com.google.android.gms.common.util.DefaultClock (Play services basement): the
// system clock, one shared instance.
package com.google.android.gms.common.util;

/**
 * Reads no time, since this stub's Clock declares no methods.
 */
public final class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }
}
