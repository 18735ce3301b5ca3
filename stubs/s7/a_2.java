// Stand-in for ExoPlayer's Assertions under its short name.
package s7;

public final class a_2 {
    private a_2() {
    }

    /** Throws when value is null. */
    public static Object l(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
