// Stand-in for androidx.core.util.Preconditions under its short name; hands on to it.
package androidx.core.util;

/**
 * Argument checks.
 */
public final class c_2 {
    private c_2() {
    }

    /** The reference, or NullPointerException with the message when it is null. */
    public static <T> T c(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
