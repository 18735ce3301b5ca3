/*
 * Two shared b8_2 constants that z_2.l can return; they differ only in their first constructor
 * argument.
 */
package app.preference;

import com.google.android.gms.internal.ads.b8_2;

/**
 * What a Loader does after a failed load: e retries it, f gives up.
 */
public final class e0_2 {
    public static final b8_2 e = new b8_2(0, Long.MIN_VALUE + 1);
    public static final b8_2 f = new b8_2(2, Long.MIN_VALUE + 1);

    private e0_2() {
    }
}
