/*
 * Guard helpers that return their argument when it passes, so a check can sit inline in an
 * assignment, and throw otherwise. Messages go through String.valueOf, so a null message gives the
 * text "null" rather than a second exception.
 */
package checks;

/**
 * Argument and state checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Returns reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf runs only on failure, so the message object's toString is not called
            // when reference is set.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Throws IllegalStateException when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns string, or throws IllegalArgumentException with the message when it is null or empty.
     */
    public static String checkNotEmpty(String string, Object message) {
        // The null test comes first so isEmpty is never called on null; a string of only spaces is
        // not empty and passes.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    /**
     * The failure that a non-success status stands for.
     */
    public static com.google.android.gms.common.api.ApiException toApiException(com.google.android.gms.common.api.Status status) {
        // No test is made on the status here; a successful status is wrapped the same way.
        return new com.google.android.gms.common.api.ApiException(status);
    }
}
