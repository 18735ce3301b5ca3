// Stand-in for small compiler-made helpers (string concatenation, a sticky-broadcast read, a cast
// check) that the build merged under this short name.
package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * String joins, a broadcast registration and a cast check.
 */
public final class a_2 {
    private a_2() {
    }

    /** The element of a type the build dropped; it is not used further. */
    public static void A(Object element) {
    }

    /** Registers the receiver for the action; with a null receiver, the sticky intent or null. */
    public static Intent c(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }

    /** prefix followed by the value. */
    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** The three strings joined. */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** The builder's text followed by a and b. */
    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
