// Stand-in for okio.a_2, a class of the build holding outlined string joins: each method returns
// its parts joined in the order shown.
package okio;

public final class a_2 {
    private a_2() {}

    /** Returns prefix followed by value. */
    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** Returns a, b and c joined. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** Returns prefix followed by value. */
    public static String A(String prefix, Object value) {
        return prefix + value;
    }
}
