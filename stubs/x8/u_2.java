// Stand-in for Play services' Preconditions under its short name.
package x8;

public final class u_2 {
    private u_2() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static Object i(Object reference) {
        // Returns Object rather than the argument's own type as Play services does, so callers
        // must cast.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
