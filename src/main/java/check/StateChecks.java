/*
 * checkState throws a bare IllegalStateException, with no message, when given false.
 */
package check;

/**
 * State checks that throw at the call site.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
