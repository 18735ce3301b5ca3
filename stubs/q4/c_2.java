// Stand-in for the router's route entry (DRouter RouterMeta, not served): the target's type (a: 1
// activity, 2 fragment, 3 view, 4 handler), class (b), scheme, host and path (e, f, g), priority
// (d_3), interceptors (j by class, k by name) and, for an intent target, the intent (m).
package q4;

import android.content.Intent;
import android.os.Bundle;

public final class c_2 {
    public final int a;
    public Class b;
    public int d_3;
    public String e;
    public String f;
    public String g;
    public Class[] j;
    public String[] k;
    public Intent m;

    public c_2(int type) {
        this.a = type;
    }

    /** A new entry of the type. */
    public static c_2 c(int type) {
        return new c_2(type);
    }

    /** The target's class name, or "" when there is none. */
    public String d() {
        return b != null ? b.getName() : "";
    }

    /**
     * Whether value fits the entry's pattern for part (0 scheme, 1 host, 2 path): an empty pattern
     * fits anything, else they must be equal. Nothing is put into extras here.
     */
    public boolean f(int part, String pattern, String value, Bundle extras) {
        return pattern == null || pattern.isEmpty() || pattern.equals(value);
    }
}
