/*
 * Static checks that return their argument when it passes, so they can wrap a value inline, and
 * that throw at once when it fails. The class cannot be instantiated.
 */
package common;

import android.text.TextUtils;

/**
 * Argument checks that throw at the call site.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, while a string of
        // only spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
